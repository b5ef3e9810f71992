/*
 * Binds this app's 43 layouts to their binding classes and answers the reverse lookups from
 * root-view tag to layout id and from binding-variable id to variable name. A layout resource id
 * is first turned into a small ordinal through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that ordinal, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding, or throws if the tag differs. Layout
 * ids missing from the table give null rather than an error. The tag and variable-name tables live
 * in two nested holder classes, each filled the first time it is read, and collectDependencies
 * names three further mappers.
 */
package xyz.valtevo.music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.valtevo.music.databinding.ActivityCrashBindingImpl;
import xyz.valtevo.music.databinding.ActivityExampleBindingImpl;
import xyz.valtevo.music.databinding.ActivityMainBindingImpl;
import xyz.valtevo.music.databinding.FragmentAlbumInfoBindingImpl;
import xyz.valtevo.music.databinding.FragmentArtistBindingImpl;
import xyz.valtevo.music.databinding.FragmentArtistInfoBindingImpl;
import xyz.valtevo.music.databinding.FragmentArtistMusicBindingImpl;
import xyz.valtevo.music.databinding.FragmentDownloadBindingImpl;
import xyz.valtevo.music.databinding.FragmentDownloadListBindingImpl;
import xyz.valtevo.music.databinding.FragmentDownloadedBindingImpl;
import xyz.valtevo.music.databinding.FragmentFavoriteBindingImpl;
import xyz.valtevo.music.databinding.FragmentHomeBindingImpl;
import xyz.valtevo.music.databinding.FragmentLyricsBindingImpl;
import xyz.valtevo.music.databinding.FragmentMusicPlayBindingImpl;
import xyz.valtevo.music.databinding.FragmentPlayHistoryBindingImpl;
import xyz.valtevo.music.databinding.FragmentPlayQueueBindingImpl;
import xyz.valtevo.music.databinding.FragmentPlaylistBindingImpl;
import xyz.valtevo.music.databinding.FragmentPlaylistInfoBindingImpl;
import xyz.valtevo.music.databinding.FragmentPlaylistTypeBindingImpl;
import xyz.valtevo.music.databinding.FragmentRankBindingImpl;
import xyz.valtevo.music.databinding.FragmentRankInfoBindingImpl;
import xyz.valtevo.music.databinding.FragmentRecommendBindingImpl;
import xyz.valtevo.music.databinding.FragmentSearchAlbumBindingImpl;
import xyz.valtevo.music.databinding.FragmentSearchArtistBindingImpl;
import xyz.valtevo.music.databinding.FragmentSearchMusicBindingImpl;
import xyz.valtevo.music.databinding.FragmentSearchMusicListBindingImpl;
import xyz.valtevo.music.databinding.FragmentSearchPlaylistBindingImpl;
import xyz.valtevo.music.databinding.FragmentSettingBindingImpl;
import xyz.valtevo.music.databinding.FragmentTestBindingImpl;
import xyz.valtevo.music.databinding.ItemGridAlbumBindingImpl;
import xyz.valtevo.music.databinding.ItemGridArtistBindingImpl;
import xyz.valtevo.music.databinding.ItemGridRankMenuBindingImpl;
import xyz.valtevo.music.databinding.ItemListDownloadBindingImpl;
import xyz.valtevo.music.databinding.ItemListHistoryBindingImpl;
import xyz.valtevo.music.databinding.ItemListMusicBindingImpl;
import xyz.valtevo.music.databinding.ItemListRankBindingImpl;
import xyz.valtevo.music.databinding.ItemListSuggestBindingImpl;
import xyz.valtevo.music.databinding.ItemListTagBindingImpl;
import xyz.valtevo.music.databinding.ItemPlaylistBindingImpl;
import xyz.valtevo.music.databinding.ItemRankBindingImpl;
import xyz.valtevo.music.databinding.ItemRankMenuBindingImpl;
import xyz.valtevo.music.databinding.ItemTestBindingImpl;
import xyz.valtevo.music.databinding.LayoutTabBindingImpl;

/**
 * Holds no instance fields; every table is static and filled once per class load, so any number of
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals run from 1 to 43, one per layout, and serve only as switch labels in getDataBinder.
   * They must stay at 1 or above, because SparseIntArray.get returns 0 for a missing key and the
   * lookup code treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCRASH = 1;

  private static final int LAYOUT_ACTIVITYEXAMPLE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_FRAGMENTALBUMINFO = 4;

  private static final int LAYOUT_FRAGMENTARTIST = 5;

  private static final int LAYOUT_FRAGMENTARTISTINFO = 6;

  private static final int LAYOUT_FRAGMENTARTISTMUSIC = 7;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 8;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 9;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 10;

  private static final int LAYOUT_FRAGMENTFAVORITE = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTLYRICS = 13;

  private static final int LAYOUT_FRAGMENTMUSICPLAY = 14;

  private static final int LAYOUT_FRAGMENTPLAYHISTORY = 15;

  private static final int LAYOUT_FRAGMENTPLAYQUEUE = 16;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 17;

  private static final int LAYOUT_FRAGMENTPLAYLISTINFO = 18;

  private static final int LAYOUT_FRAGMENTPLAYLISTTYPE = 19;

  private static final int LAYOUT_FRAGMENTRANK = 20;

  private static final int LAYOUT_FRAGMENTRANKINFO = 21;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 22;

  private static final int LAYOUT_FRAGMENTSEARCHALBUM = 23;

  private static final int LAYOUT_FRAGMENTSEARCHARTIST = 24;

  private static final int LAYOUT_FRAGMENTSEARCHMUSIC = 25;

  private static final int LAYOUT_FRAGMENTSEARCHMUSICLIST = 26;

  private static final int LAYOUT_FRAGMENTSEARCHPLAYLIST = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTTEST = 29;

  private static final int LAYOUT_ITEMGRIDALBUM = 30;

  private static final int LAYOUT_ITEMGRIDARTIST = 31;

  private static final int LAYOUT_ITEMGRIDRANKMENU = 32;

  private static final int LAYOUT_ITEMLISTDOWNLOAD = 33;

  private static final int LAYOUT_ITEMLISTHISTORY = 34;

  private static final int LAYOUT_ITEMLISTMUSIC = 35;

  private static final int LAYOUT_ITEMLISTRANK = 36;

  private static final int LAYOUT_ITEMLISTSUGGEST = 37;

  private static final int LAYOUT_ITEMLISTTAG = 38;

  private static final int LAYOUT_ITEMPLAYLIST = 39;

  private static final int LAYOUT_ITEMRANK = 40;

  private static final int LAYOUT_ITEMRANKMENU = 41;

  private static final int LAYOUT_ITEMTEST = 42;

  private static final int LAYOUT_LAYOUTTAB = 43;

  /**
   * Maps each R.layout id to its ordinal. A sparse array suits keys that are resource ids rather
   * than small indices, and the capacity of 43 equals the number of entries put in the block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each layout needs an entry here, a case in the single-view switch, and a tag in
    // InnerLayoutIdLookup. A layout present here but lacking a case leaves the switch unmatched
    // and gets null. A case whose layout is absent here is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash, LAYOUT_ACTIVITYCRASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example, LAYOUT_ACTIVITYEXAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_info, LAYOUT_FRAGMENTALBUMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_info, LAYOUT_FRAGMENTARTISTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_music, LAYOUT_FRAGMENTARTISTMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lyrics, LAYOUT_FRAGMENTLYRICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_play, LAYOUT_FRAGMENTMUSICPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_history, LAYOUT_FRAGMENTPLAYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_queue, LAYOUT_FRAGMENTPLAYQUEUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_info, LAYOUT_FRAGMENTPLAYLISTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_type, LAYOUT_FRAGMENTPLAYLISTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_info, LAYOUT_FRAGMENTRANKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_album, LAYOUT_FRAGMENTSEARCHALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_artist, LAYOUT_FRAGMENTSEARCHARTIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_music, LAYOUT_FRAGMENTSEARCHMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_music_list, LAYOUT_FRAGMENTSEARCHMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_playlist, LAYOUT_FRAGMENTSEARCHPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_album, LAYOUT_ITEMGRIDALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_artist, LAYOUT_ITEMGRIDARTIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_rank_menu, LAYOUT_ITEMGRIDRANKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_download, LAYOUT_ITEMLISTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_history, LAYOUT_ITEMLISTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_music, LAYOUT_ITEMLISTMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_rank, LAYOUT_ITEMLISTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_suggest, LAYOUT_ITEMLISTSUGGEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_tag, LAYOUT_ITEMLISTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_menu, LAYOUT_ITEMRANKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab, LAYOUT_LAYOUTTAB);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.fragment_home maps
   * to ordinal 12; a root tagged "layout/fragment_home_0" yields a new FragmentHomeBindingImpl
   * built from the component and view. Any other tag throws IllegalArgumentException, and a layout
   * id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids absent from the table, which is how layouts of other
    // modules are told apart from this module's own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past this test, so the view of a foreign layout is never examined and
    // never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is the only evidence of which layout the view was actually inflated from. Each
      // case compares it before constructing a binding for that layout.
      final Object tag = view.getTag();
      // A root with no tag can match no case, so the call fails at once with a RuntimeException
      // instead of reaching the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares one literal with "literal".equals(tag), so a tag that is not a String
      // simply fails the match. Every case block ends in either return or throw, so no case falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCRASH: {
          if ("layout/activity_crash_0".equals(tag)) {
            return new ActivityCrashBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows exactly what the
          // view carried. Example: a view tagged "layout/activity_main_0" passed with the
          // activity_crash layout id ends here.
          throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLE: {
          if ("layout/activity_example_0".equals(tag)) {
            return new ActivityExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMINFO: {
          if ("layout/fragment_album_info_0".equals(tag)) {
            return new FragmentAlbumInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if ("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTINFO: {
          if ("layout/fragment_artist_info_0".equals(tag)) {
            return new FragmentArtistInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTMUSIC: {
          if ("layout/fragment_artist_music_0".equals(tag)) {
            return new FragmentArtistMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_music is invalid. Received: " + tag);
        }
        // Matching is exact equality, not a prefix test. "layout/fragment_download_0" therefore
        // never satisfies the fragment_download_list or fragment_downloaded cases, and the reverse
        // holds too.
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        // A view tagged "layout/fragment_download_0" but passed with the fragment_download_list
        // layout id is rejected here, even though the two names share a prefix.
        case  LAYOUT_FRAGMENTDOWNLOADLIST: {
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if ("layout/fragment_downloaded_0".equals(tag)) {
            return new FragmentDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYRICS: {
          if ("layout/fragment_lyrics_0".equals(tag)) {
            return new FragmentLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPLAY: {
          if ("layout/fragment_music_play_0".equals(tag)) {
            return new FragmentMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYHISTORY: {
          if ("layout/fragment_play_history_0".equals(tag)) {
            return new FragmentPlayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYQUEUE: {
          if ("layout/fragment_play_queue_0".equals(tag)) {
            return new FragmentPlayQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTINFO: {
          if ("layout/fragment_playlist_info_0".equals(tag)) {
            return new FragmentPlaylistInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTTYPE: {
          if ("layout/fragment_playlist_type_0".equals(tag)) {
            return new FragmentPlaylistTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINFO: {
          if ("layout/fragment_rank_info_0".equals(tag)) {
            return new FragmentRankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALBUM: {
          if ("layout/fragment_search_album_0".equals(tag)) {
            return new FragmentSearchAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHARTIST: {
          if ("layout/fragment_search_artist_0".equals(tag)) {
            return new FragmentSearchArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_artist is invalid. Received: " + tag);
        }
        // As with the download layouts, the search_music and search_music_list tags differ only by
        // a suffix, and exact equality keeps each case from accepting the other's view.
        case  LAYOUT_FRAGMENTSEARCHMUSIC: {
          if ("layout/fragment_search_music_0".equals(tag)) {
            return new FragmentSearchMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMUSICLIST: {
          if ("layout/fragment_search_music_list_0".equals(tag)) {
            return new FragmentSearchMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPLAYLIST: {
          if ("layout/fragment_search_playlist_0".equals(tag)) {
            return new FragmentSearchPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDALBUM: {
          if ("layout/item_grid_album_0".equals(tag)) {
            return new ItemGridAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDARTIST: {
          if ("layout/item_grid_artist_0".equals(tag)) {
            return new ItemGridArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDRANKMENU: {
          if ("layout/item_grid_rank_menu_0".equals(tag)) {
            return new ItemGridRankMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_rank_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDOWNLOAD: {
          if ("layout/item_list_download_0".equals(tag)) {
            return new ItemListDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHISTORY: {
          if ("layout/item_list_history_0".equals(tag)) {
            return new ItemListHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMUSIC: {
          if ("layout/item_list_music_0".equals(tag)) {
            return new ItemListMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTRANK: {
          if ("layout/item_list_rank_0".equals(tag)) {
            return new ItemListRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSUGGEST: {
          if ("layout/item_list_suggest_0".equals(tag)) {
            return new ItemListSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTAG: {
          if ("layout/item_list_tag_0".equals(tag)) {
            return new ItemListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKMENU: {
          if ("layout/item_rank_menu_0".equals(tag)) {
            return new ItemRankMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, so an ordinal without a case would leave the
        // switch and fall to the final return.
        case  LAYOUT_LAYOUTTAB: {
          if ("layout/layout_tab_0".equals(tag)) {
            return new LayoutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 43 ordinals
    // in that table has a case above that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. For a known layout it only checks that
   * views[0] carries a tag, throwing RuntimeException if not. Every path that does not throw
   * returns null, since this overload constructs no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-ordinal translation as the single-view overload; 0 means the layout is not
    // one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries of views are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, or the layout is unknown, the result is null whatever the input.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Example: "layout/item_test_0" gives
   * R.layout.item_test, while a tag not in the table, such as "layout/item_test_1" or an empty
   * string, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so InnerLayoutIdLookup is not even
    // loaded for it.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers the holder's static initializer on first use, which fills the
    // map once. HashMap.get then returns null for any absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Example: 8 gives "m", 15 gives "vm" and 0 gives
   * "_all". Any id outside 0 to 15 gives null, since SparseArray.get returns null for missing keys
   * and nothing is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table. Later calls only read from it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings rely on. The data binding library
   * merges them with this one, so a layout or tag answered here with null or 0 can still be
   * resolved by one of them. Each call builds a new list of new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes from androidx data binding itself. The next two are
    // referenced by fully qualified name because their simple names clash with this class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. As a nested static class it is
   * initialized only when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 equals the entries below, whose ids run from 0 through 15 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // After id 0, the names appear in alphabetical order with consecutive ids, so each
      // variable's id equals its position in this list. Names are stored exactly as given,
      // including "currentPositonInt".
      sKeys.put(0, "_all");
      sKeys.put(1, "completed");
      sKeys.put(2, "currentPosition");
      sKeys.put(3, "currentPositonInt");
      sKeys.put(4, "downloading");
      sKeys.put(5, "failed");
      sKeys.put(6, "favorite");
      sKeys.put(7, "fileSizeStr");
      sKeys.put(8, "m");
      sKeys.put(9, "paused");
      sKeys.put(10, "pending");
      sKeys.put(11, "playIcon");
      sKeys.put(12, "progress");
      sKeys.put(13, "selected");
      sKeys.put(14, "statusStr");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout-id map that getLayoutId reads. It is loaded on the first call
   * with a non-null tag and never changes afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 43 matches the 43 tags put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the same literal that the matching case in getDataBinder compares against. A
      // tag edited in only one of the two places makes getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_crash_0", R.layout.activity_crash);
      sKeys.put("layout/activity_example_0", R.layout.activity_example);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_album_info_0", R.layout.fragment_album_info);
      sKeys.put("layout/fragment_artist_0", R.layout.fragment_artist);
      sKeys.put("layout/fragment_artist_info_0", R.layout.fragment_artist_info);
      sKeys.put("layout/fragment_artist_music_0", R.layout.fragment_artist_music);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_list_0", R.layout.fragment_download_list);
      sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lyrics_0", R.layout.fragment_lyrics);
      sKeys.put("layout/fragment_music_play_0", R.layout.fragment_music_play);
      sKeys.put("layout/fragment_play_history_0", R.layout.fragment_play_history);
      sKeys.put("layout/fragment_play_queue_0", R.layout.fragment_play_queue);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_info_0", R.layout.fragment_playlist_info);
      sKeys.put("layout/fragment_playlist_type_0", R.layout.fragment_playlist_type);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_info_0", R.layout.fragment_rank_info);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_search_album_0", R.layout.fragment_search_album);
      sKeys.put("layout/fragment_search_artist_0", R.layout.fragment_search_artist);
      sKeys.put("layout/fragment_search_music_0", R.layout.fragment_search_music);
      sKeys.put("layout/fragment_search_music_list_0", R.layout.fragment_search_music_list);
      sKeys.put("layout/fragment_search_playlist_0", R.layout.fragment_search_playlist);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/item_grid_album_0", R.layout.item_grid_album);
      sKeys.put("layout/item_grid_artist_0", R.layout.item_grid_artist);
      sKeys.put("layout/item_grid_rank_menu_0", R.layout.item_grid_rank_menu);
      sKeys.put("layout/item_list_download_0", R.layout.item_list_download);
      sKeys.put("layout/item_list_history_0", R.layout.item_list_history);
      sKeys.put("layout/item_list_music_0", R.layout.item_list_music);
      sKeys.put("layout/item_list_rank_0", R.layout.item_list_rank);
      sKeys.put("layout/item_list_suggest_0", R.layout.item_list_suggest);
      sKeys.put("layout/item_list_tag_0", R.layout.item_list_tag);
      sKeys.put("layout/item_playlist_0", R.layout.item_playlist);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_rank_menu_0", R.layout.item_rank_menu);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      // Last entry. Together with the first, it spans the same 43 layouts, in the same order, as
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch cases.
      sKeys.put("layout/layout_tab_0", R.layout.layout_tab);
    }
  }
}
