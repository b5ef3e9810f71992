package xyz.valtevo.music.model.favorite

import org.litepal.crud.LitePalSupport

/**
 * A played song, kept as its JSON; one row per song, playAt orders the history.
 */
class PlayHistoryModel(
    var id: Long = 0,
    var musicId: Long = 0,
    var json: String = "",
    var playAt: Long = 0,
) : LitePalSupport()
