package xyz.valtevo.music.model.favorite

import org.litepal.crud.LitePalSupport

/**
 * A favourite song (type 0) or playlist (type 1), kept as its JSON; createAt orders the list.
 */
class FavoriteModel(
    var id: Long = 0,
    var type: Int = 0,
    var itemId: Long = 0,
    var json: String = "",
    var createAt: Long = 0,
) : LitePalSupport()
