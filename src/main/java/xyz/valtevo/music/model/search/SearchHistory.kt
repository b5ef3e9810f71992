package xyz.valtevo.music.model.search

import org.litepal.crud.LitePalSupport

/**
 * A searched keyword; updateAt orders the history, newest first.
 */
class SearchHistory(
    var id: Long = 0,
    var name: String = "",
    var updateAt: Long = 0,
) : LitePalSupport()
