package xyz.valtevo.music;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int slide_in_left = 0x7f01003c;

        public static int slide_in_right = 0x7f01003d;

        public static int slide_out_left = 0x7f01003e;

        public static int slide_out_right = 0x7f01003f;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060021;

        public static int ic_launcher_background = 0x7f060068;

        public static int icon_favorite = 0x7f060069;

        public static int purple_200 = 0x7f0603b5;

        public static int purple_500 = 0x7f0603b6;

        public static int purple_700 = 0x7f0603b7;

        public static int teal_200 = 0x7f0603c4;

        public static int teal_700 = 0x7f0603c5;

        public static int tv_music_artist = 0x7f0603ca;

        public static int tv_music_name = 0x7f0603cb;

        public static int white = 0x7f0603cc;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_arrow_right_alt_24 = 0x7f080085;

        public static int baseline_chevron_right_24 = 0x7f080086;

        public static int baseline_close_24 = 0x7f080087;

        public static int baseline_delete_outline_24 = 0x7f080088;

        public static int baseline_download_24 = 0x7f080089;

        public static int baseline_favorite_24 = 0x7f08008a;

        public static int baseline_favorite_border_24 = 0x7f08008b;

        public static int baseline_high_quality_24 = 0x7f08008c;

        public static int baseline_history_24 = 0x7f08008d;

        public static int baseline_loop_24 = 0x7f08008e;

        public static int baseline_lyrics_24 = 0x7f08008f;

        public static int baseline_open_in_full_24 = 0x7f080090;

        public static int baseline_pause_24 = 0x7f080091;

        public static int baseline_play_arrow_24 = 0x7f080092;

        public static int baseline_playlist_add_24 = 0x7f080093;

        public static int baseline_queue_music_24 = 0x7f080094;

        public static int baseline_search_24 = 0x7f080095;

        public static int baseline_settings_24 = 0x7f080096;

        public static int baseline_shuffle_24 = 0x7f080097;

        public static int baseline_skip_next_24 = 0x7f080098;

        public static int baseline_skip_previous_24 = 0x7f080099;

        public static int bg_corner_leader = 0x7f08009b;

        public static int bg_corner_top = 0x7f08009c;

        public static int bg_pause_anim = 0x7f08009d;

        public static int bg_play_anim = 0x7f08009e;

        public static int ic_empty = 0x7f08010b;

        public static int ic_favorite = 0x7f08010e;

        public static int ic_holder = 0x7f08010f;

        public static int ic_launcher_background = 0x7f080111;

        public static int ic_launcher_foreground = 0x7f080112;

        public static int ic_media_pause_anim = 0x7f080118;

        public static int ic_media_play_anim = 0x7f080119;

        public static int pause_anim = 0x7f0801b7;

        public static int play_anim = 0x7f0801b8;

        public static int selected_chip_background = 0x7f0801ba;
    }

    public static final class id {
        private id() {}

        public static int action_artist_info = 0x7f0a003c;

        public static int action_download = 0x7f0a0047;

        public static int action_downloaded = 0x7f0a0048;

        public static int action_favorite = 0x7f0a0049;

        public static int action_global = 0x7f0a004a;

        public static int action_history = 0x7f0a004b;

        public static int action_play_queue = 0x7f0a0052;

        public static int action_playlist_info = 0x7f0a0053;

        public static int action_playlist_type = 0x7f0a0054;

        public static int action_rank_info = 0x7f0a0055;

        public static int action_search = 0x7f0a0056;

        public static int action_setting = 0x7f0a0057;

        public static int appbar = 0x7f0a0068;

        public static int artistInfoFragment = 0x7f0a006a;

        public static int bottom_bar = 0x7f0a007b;

        public static int btn_add = 0x7f0a0080;

        public static int btn_cancel = 0x7f0a0081;

        public static int btn_close = 0x7f0a0082;

        public static int btn_delete = 0x7f0a0083;

        public static int btn_download = 0x7f0a0084;

        public static int btn_expand = 0x7f0a0085;

        public static int btn_favorite = 0x7f0a0086;

        public static int btn_mode = 0x7f0a0087;

        public static int btn_next = 0x7f0a0088;

        public static int btn_pause_resume = 0x7f0a0089;

        public static int btn_play = 0x7f0a008a;

        public static int btn_playlist = 0x7f0a008b;

        public static int btn_prev = 0x7f0a008c;

        public static int btn_quality = 0x7f0a008d;

        public static int btn_retry = 0x7f0a008e;

        public static int button_container = 0x7f0a0090;

        public static int collapsing_toolbar_layout = 0x7f0a00a6;

        public static int coordinator = 0x7f0a00af;

        public static int downloadFragment = 0x7f0a00cc;

        public static int downloadedFragment = 0x7f0a00cd;

        public static int edit_key = 0x7f0a00dc;

        public static int empty_tips = 0x7f0a00e1;

        public static int error_msg = 0x7f0a00e8;

        public static int favoriteFragment = 0x7f0a0120;

        public static int homeFragment = 0x7f0a0147;

        public static int item_album = 0x7f0a0159;

        public static int item_artist = 0x7f0a015a;

        public static int item_history = 0x7f0a015b;

        public static int item_music = 0x7f0a015c;

        public static int item_playlist = 0x7f0a015d;

        public static int item_rank = 0x7f0a015e;

        public static int item_suggest = 0x7f0a015f;

        public static int item_tag = 0x7f0a0160;

        public static int iv_album = 0x7f0a0162;

        public static int iv_avatar = 0x7f0a0163;

        public static int iv_cover = 0x7f0a0164;

        public static int lyricViewX = 0x7f0a0176;

        public static int main_player = 0x7f0a0178;

        public static int music_artist = 0x7f0a01b5;

        public static int music_cover = 0x7f0a01b6;

        public static int music_duration = 0x7f0a01b7;

        public static int music_name = 0x7f0a01b8;

        public static int music_position = 0x7f0a01b9;

        public static int music_rv = 0x7f0a01ba;

        public static int music_seekbar = 0x7f0a01bb;

        public static int nav_graph = 0x7f0a01bd;

        public static int nav_host_fragment = 0x7f0a01be;

        public static int nested_scroll = 0x7f0a01ca;

        public static int nested_scroll2 = 0x7f0a01cb;

        public static int page = 0x7f0a01f2;

        public static int playHistoryFragment = 0x7f0a01fe;

        public static int playQueueFragment = 0x7f0a01ff;

        public static int play_bar = 0x7f0a0200;

        public static int play_list_img = 0x7f0a0201;

        public static int play_list_rv = 0x7f0a0202;

        public static int playlistInfoFragment = 0x7f0a0203;

        public static int playlistTypeFragment = 0x7f0a0204;

        public static int playlist_rv = 0x7f0a0205;

        public static int progress_bar = 0x7f0a020a;

        public static int rankInfoFragment = 0x7f0a020e;

        public static int rank_rv = 0x7f0a020f;

        public static int recommend_rv = 0x7f0a0211;

        public static int refresh = 0x7f0a0213;

        public static int restart_app = 0x7f0a0215;

        public static int rv_album = 0x7f0a021f;

        public static int rv_artist = 0x7f0a0220;

        public static int rv_artist_music = 0x7f0a0221;

        public static int rv_download = 0x7f0a0222;

        public static int rv_downloaded = 0x7f0a0223;

        public static int rv_favorite = 0x7f0a0224;

        public static int rv_history = 0x7f0a0225;

        public static int rv_key = 0x7f0a0226;

        public static int rv_menu = 0x7f0a0227;

        public static int rv_music = 0x7f0a0228;

        public static int rv_play = 0x7f0a0229;

        public static int rv_playlist = 0x7f0a022a;

        public static int rv_rank = 0x7f0a022b;

        public static int rv_rank_music = 0x7f0a022c;

        public static int rv_suggest = 0x7f0a022d;

        public static int rv_tag = 0x7f0a022e;

        public static int search = 0x7f0a0239;

        public static int searchMusicFragment = 0x7f0a023a;

        public static int setting = 0x7f0a0248;

        public static int settingFragment = 0x7f0a0249;

        public static int tab = 0x7f0a027a;

        public static int tab_layout = 0x7f0a027c;

        public static int tab_order = 0x7f0a027d;

        public static int tab_playlist_cate = 0x7f0a027e;

        public static int toolbar = 0x7f0a02a8;

        public static int toolbar_layout = 0x7f0a02a9;

        public static int tv_artist = 0x7f0a02b9;

        public static int tv_crash_content = 0x7f0a02ba;

        public static int tv_downloaded = 0x7f0a02bb;

        public static int tv_favorite = 0x7f0a02bc;

        public static int tv_file_size = 0x7f0a02bd;

        public static int tv_history = 0x7f0a02be;

        public static int tv_leader = 0x7f0a02bf;

        public static int tv_name = 0x7f0a02c0;

        public static int tv_path = 0x7f0a02c1;

        public static int tv_status = 0x7f0a02c2;

        public static int vp = 0x7f0a02d4;

        public static int vp_music = 0x7f0a02d5;
    }

    public static final class layout {
        private layout() {}

        public static int activity_crash = 0x7f0d001c;

        public static int activity_example = 0x7f0d001e;

        public static int activity_main = 0x7f0d001f;

        public static int fragment_album_info = 0x7f0d003c;

        public static int fragment_artist = 0x7f0d003d;

        public static int fragment_artist_info = 0x7f0d003e;

        public static int fragment_artist_music = 0x7f0d003f;

        public static int fragment_base = 0x7f0d0040;

        public static int fragment_download = 0x7f0d0041;

        public static int fragment_download_list = 0x7f0d0042;

        public static int fragment_downloaded = 0x7f0d0043;

        public static int fragment_favorite = 0x7f0d0044;

        public static int fragment_home = 0x7f0d0045;

        public static int fragment_lyrics = 0x7f0d0046;

        public static int fragment_music_play = 0x7f0d0047;

        public static int fragment_play_history = 0x7f0d0048;

        public static int fragment_play_queue = 0x7f0d0049;

        public static int fragment_playlist = 0x7f0d004a;

        public static int fragment_playlist_info = 0x7f0d004b;

        public static int fragment_playlist_type = 0x7f0d004c;

        public static int fragment_rank = 0x7f0d004d;

        public static int fragment_rank_info = 0x7f0d004e;

        public static int fragment_recommend = 0x7f0d004f;

        public static int fragment_search_album = 0x7f0d0050;

        public static int fragment_search_artist = 0x7f0d0051;

        public static int fragment_search_music = 0x7f0d0052;

        public static int fragment_search_music_list = 0x7f0d0053;

        public static int fragment_search_playlist = 0x7f0d0054;

        public static int fragment_setting = 0x7f0d0055;

        public static int fragment_test = 0x7f0d0056;

        public static int item_grid_album = 0x7f0d005a;

        public static int item_grid_artist = 0x7f0d005b;

        public static int item_grid_rank_menu = 0x7f0d005c;

        public static int item_list_download = 0x7f0d005d;

        public static int item_list_history = 0x7f0d005e;

        public static int item_list_music = 0x7f0d005f;

        public static int item_list_rank = 0x7f0d0060;

        public static int item_list_suggest = 0x7f0d0061;

        public static int item_list_tag = 0x7f0d0062;

        public static int item_playlist = 0x7f0d0063;

        public static int item_rank = 0x7f0d0064;

        public static int item_rank_menu = 0x7f0d0065;

        public static int item_test = 0x7f0d0066;

        public static int layout_collapsing_toolbar = 0x7f0d0068;

        public static int layout_empty = 0x7f0d0069;

        public static int layout_error = 0x7f0d006b;

        public static int layout_loading = 0x7f0d006c;

        public static int layout_player_control_view = 0x7f0d006f;

        public static int layout_scrollview = 0x7f0d0070;

        public static int layout_tab = 0x7f0d0071;
    }

    public static final class menu {
        private menu() {}

        public static int menu_home = 0x7f0f0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f100000;

        public static int ic_launcher_round = 0x7f100001;
    }

    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 0x7f110000;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f13001c;

        public static int empty_tips = 0x7f130031;

        public static int error_tips = 0x7f130045;

        public static int favorite = 0x7f13007d;

        public static int lyrics = 0x7f130081;

        public static int please_login = 0x7f130108;
    }

    public static final class style {
        private style() {}

        public static int MusicDialogFragmentTheme = 0x7f140168;

        public static int TabTextAppearance = 0x7f1401e5;

        public static int Theme_MusicKiller = 0x7f1402ea;

        public static int TransparentBottomSheetStyle = 0x7f140363;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f160000;

        public static int data_extraction_rules = 0x7f160001;
    }
}
