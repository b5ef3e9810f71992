/*
 * Renders the app's home screen under Robolectric with native graphics so drawing yields real
 * pixels. start waits up to 60 s for the recommend page's playlists and then for every shown cover
 * to have a drawable, prints the texts of all shown TextViews in the window, and writes the window
 * as a PNG under target.
 */
package xyz.valtevo.music

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.models
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import xyz.valtevo.music.ui.fragment.home.HomeFragment
import xyz.valtevo.music.ui.fragment.recommend.RecommendFragment

/**
 * Starts the app the way Android does, with Robolectric as the host and the stand-in API server,
 * waits for its playlist covers, prints the texts the home screen shows and saves it as
 * target/start-screen.png.
 * Run it with `mvn -B test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = TestHost.startMain().get()
        val home = activity.currentFragment() as HomeFragment
        // Looks for the RecommendFragment each time, since the pager may not have created it yet.
        TestHost.idleUntil(60_000) {
            home.childFragmentManager.fragments.filterIsInstance<RecommendFragment>()
                .any { it.view != null && it.binding.recommendRv.models?.isNotEmpty() == true }
        }
        // and the covers of the playlists shown have loaded
        val playlists = home.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().first().binding.recommendRv
        TestHost.idleUntil(60_000) {
            // childCount > 0 keeps an empty list from passing, and only rows attached to the
            // RecyclerView are checked.
            playlists.childCount > 0 &&
                (0 until playlists.childCount).all { playlists.getChildAt(it).findViewById<ImageView>(R.id.play_list_img)?.drawable != null }
        }
        val root = activity.window.decorView
        // Walks the view tree depth first, keeping each TextView's text when it is not blank and
        // the view is shown.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() && v.isShown }
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("Home screen shows: " + texts(root).joinToString(" | "))
        // The bitmap takes the decor view's laid-out size, so the view must have been measured by
        // now.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality argument has no effect; the stream fails to open if
        // target does not exist.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
