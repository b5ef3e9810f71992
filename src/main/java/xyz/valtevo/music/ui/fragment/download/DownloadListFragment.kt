/*
 * Lists download tasks from the download service, filtered to finished or unfinished by the page's
 * argument, with row buttons that hand a task back to the service. The list is rebuilt from two
 * service flows combined, so it is refreshed both when tasks change and when progress ticks.
 */
package xyz.valtevo.music.ui.fragment.download

import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicFragment
import xyz.valtevo.music.databinding.FragmentDownloadListBinding
import xyz.valtevo.music.model.download.DownloadModel

/**
 * A page of DownloadFragment: the service's tasks, the finished ones when the argument "completed"
 * is true, else the others. A row follows its task in place; the list follows status changes.
 */
class DownloadListFragment : BaseMusicFragment<FragmentDownloadListBinding>(R.layout.fragment_download_list) {

    override fun onCreateMediaController(controller: MediaController) {}

    override fun initView() {
        binding.rvDownload.linear().setup {
            addType<DownloadModel>(R.layout.item_list_download)
            onClick(R.id.btn_pause_resume, R.id.btn_cancel, R.id.btn_retry, R.id.btn_play, R.id.btn_delete) {
                val m = getModel<DownloadModel>()
                // Without the service a tap does nothing.
                val service = downloadService ?: return@onClick
                when (it) {
                    // A status below 2 pauses the task; any other status on this button resumes
                    // it.
                    R.id.btn_pause_resume -> if (m.status < 2) service.pause(m) else service.resume(m)
                    R.id.btn_cancel -> service.cancel(m)
                    R.id.btn_retry -> service.retry(m)
                    R.id.btn_play -> addLocalPlay(m)
                    else -> service.delete(m)
                }
            }
        }
    }

    override fun initData() {
        // Without the service no list is ever collected and the page stays empty.
        val service = downloadService ?: return
        val completed = requireArguments().getBoolean("completed")
        viewLifecycleOwner.lifecycleScope.launch {
            // The progress value is ignored; it only makes the filter run again on each tick. A
            // task counts as finished when its status is 3, so a task appears on exactly one of
            // the two pages, and distinctUntilChanged then drops a result equal to the previous
            // list.
            combine(service.downloads, service.progress) { list, _ -> list.filter { (it.status == 3) == completed } }
                .distinctUntilChanged()
                .collect { binding.rvDownload.models = it }
        }
    }
}
