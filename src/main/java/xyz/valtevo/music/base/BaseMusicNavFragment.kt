/*
 * Base class for destinations in the navigation graph. It gives subclasses an empty
 * media-controller callback, and setAppbar wires a toolbar's back arrow to the fragment's
 * NavController.
 */
package xyz.valtevo.music.base

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A screen of the navigation graph: its toolbar goes back. Screens that follow the controller
 * override onCreateMediaController.
 */
abstract class BaseMusicNavFragment<V : ViewDataBinding>(contentLayoutId: Int = 0) :
    BaseMusicFragment<V>(contentLayoutId) {

    /**
     * The empty body lets screens that ignore playback skip the override.
     */
    override fun onCreateMediaController(controller: MediaController) {}

    fun setAppbar(toolbar: Toolbar, toolbarLayout: CollapsingToolbarLayout? = null) {
        // The toolbar's own title shows, so the screen can change it.
        toolbarLayout?.isTitleEnabled = false
        // The arrow drawable is appcompat's own back icon, so no app resource is needed.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // findNavController throws IllegalStateException if this fragment is not hosted in a
        // NavHostFragment. navigateUp returns to the previous destination.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }
}
