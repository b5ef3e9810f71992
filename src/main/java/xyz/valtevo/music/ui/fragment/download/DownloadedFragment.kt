/*
 * Reads the finished downloads straight from the LitePal table, newest completion first, turns
 * each into a song that carries its local file path, marks favourites and shows them with the
 * shared song-list setup. The toolbar also gets a menu item that opens the download tasks.
 */
package xyz.valtevo.music.ui.fragment.download

import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.models
import org.litepal.LitePal
import xyz.valtevo.music.NavGraphDirections
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.base.setupMusicList
import xyz.valtevo.music.databinding.FragmentDownloadedBinding
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.download.DownloadModel
import xyz.valtevo.music.utils.DownloadHelper
import xyz.valtevo.music.utils.FavoriteHelper

/**
 * Local music: the finished downloads as song rows; a tap plays the file.
 */
class DownloadedFragment : BaseMusicNavFragment<FragmentDownloadedBinding>(R.layout.fragment_downloaded) {

    override fun initView() {
        setAppbar(binding.toolbar)
        // The download tasks (NavGraphDirections.actionDownload) open from here.
        binding.toolbar.menu.add("下载管理").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            findNavController().navigate(NavGraphDirections.actionDownload())
            true
        }
        // Shows the folder the downloaded files are kept in.
        binding.tvPath.text = DownloadHelper.getMusicDir(requireContext()).absolutePath
        setupMusicList(binding.rvDownloaded)
    }

    override fun initData() {
        // Status 3 is the same finished status that DownloadListFragment uses; the query runs once
        // per initData call, so the list reflects the table as of that call.
        val list = LitePal.where("status = ?", "3").order("completeAt desc").find(DownloadModel::class.java).map {
            MusicModel(id = it.musicId, name = it.name, artist = it.artist, cover = it.cover, localPath = it.localPath)
        }
        binding.rvDownloaded.models = FavoriteHelper.markFavorites(list)
    }

    override fun getMusicRecyclerView() = binding.rvDownloaded
}
