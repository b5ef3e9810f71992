/*
 * Inflates the song row's binding under the app theme in Robolectric, binds one MusicModel and
 * checks its name, artist and unselected favourite button, then changes that same model and checks
 * that the row follows.
 */
package xyz.valtevo.music.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.valtevo.music.R
import xyz.valtevo.music.model.MusicModel

/** The resource APK loads and a song row binds its model, following favourite and playing in place. */
@RunWith(RobolectricTestRunner::class)
class ItemListMusicBindingTest {

    @Test
    fun songRowFollowsItsModel() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MusicKiller)
        val binding = ItemListMusicBinding.inflate(LayoutInflater.from(context))
        val model = MusicModel(id = 1, name = "晴天的信", artist = "林夕雨")
        binding.m = model
        binding.executePendingBindings()
        assertEquals("晴天的信", binding.musicName.text.toString())
        assertEquals("林夕雨", binding.musicArtist.text.toString())
        assertFalse(binding.btnFavorite.isSelected)

        // The model is changed in place and not set again, so the favourite button and the row can
        // only follow if the binding observes these properties; each executePendingBindings
        // applies what is queued at once.
        model.isFavorite = true
        model.isSelected = true
        binding.executePendingBindings()
        assertTrue(binding.btnFavorite.isSelected)
        assertTrue(binding.itemMusic.isSelected)
        model.isFavorite = false
        binding.executePendingBindings()
        assertFalse(binding.btnFavorite.isSelected)
    }
}
