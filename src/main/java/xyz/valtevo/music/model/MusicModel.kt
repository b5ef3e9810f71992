/*
 * A song read from JSON whose play state lives in observable, transient properties outside the
 * JSON. Setting isFavorite, isSelected or currentPosition notifies that property's own id, and
 * currentPositonInt is declared dependent on currentPosition, so the seek bar follows each
 * position update. Because the position is in milliseconds and the duration in seconds, their
 * quotient is already in thousandths: 60000 ms into a 120 s song gives 500. showPic and
 * showLargePic pick the first non-empty picture field in two different orders.
 */
package xyz.valtevo.music.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import xyz.valtevo.music.BR

/**
 * A song. The play state (favorite, selected, position) is observable, so the bindings that show it
 * follow changes made in place; it is not part of the JSON.
 */
@Serializable
class MusicModel(
    var id: Long = 0,
    var name: String = "",
    var artist: String = "",
    var artistId: Long = 0,
    var album: String = "",
    var albumId: Long = 0,
    var pic: String = "",
    var pic120: String = "",
    var cover: String = "",
    /** Seconds. */
    var duration: Int = 0,
    var hasLossless: Boolean = false,
    var localPath: String = "",
) : BaseObservable() {

    @Transient
    @get:Bindable
    var isFavorite: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.favorite)
        }

    @Transient
    @get:Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /** Milliseconds. */
    @Transient
    @get:Bindable
    var currentPosition: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPosition)
        }

    /** The seek bar's progress, in thousandths of the duration. */
    @get:Bindable("currentPosition")
    val currentPositonInt: Int
        get() = if (duration > 0) (currentPosition / duration).toInt().coerceIn(0, 1000) else 0

    /**
     * Prefers the small picture: pic120, then pic, then cover.
     */
    val showPic: Any
        get() = pic120.ifEmpty { pic.ifEmpty { cover } }

    /**
     * Prefers the large picture: pic, then cover, then pic120.
     */
    val showLargePic: Any
        get() = pic.ifEmpty { cover.ifEmpty { pic120 } }
}
