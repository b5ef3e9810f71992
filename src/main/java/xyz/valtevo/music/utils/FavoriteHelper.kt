/*
 * Keeps favourites in one FavoriteModel table, told apart by a type code and keyed by item id.
 * Each item is saved as JSON, so lists can be rebuilt from the stored rows alone. Play history is
 * kept the same way in PlayHistoryModel rows. Reads decode that JSON back and set the favourite
 * flag on songs.
 */
package xyz.valtevo.music.utils

import org.litepal.LitePal
import xyz.valtevo.music.model.MusicModel
import xyz.valtevo.music.model.PlayListModel
import xyz.valtevo.music.model.favorite.FavoriteModel
import xyz.valtevo.music.model.favorite.PlayHistoryModel

/**
 * Favourite songs and playlists, and the play history, stored with LitePal.
 */
object FavoriteHelper {
    private const val TYPE_MUSIC = 0
    private const val TYPE_PLAYLIST = 1

    /**
     * Type and id together pick a favourite, so a song and a playlist with the same id never
     * collide.
     */
    private fun find(type: Int, itemId: Long) =
        LitePal.where("type = ? and itemId = ?", type.toString(), itemId.toString())
            .findFirst(FavoriteModel::class.java)

    fun isFavorite(musicId: Long) = find(TYPE_MUSIC, musicId) != null

    fun isFavorite(playlist: PlayListModel) = find(TYPE_PLAYLIST, playlist.id) != null

    /** Adds or removes the favourite; returns whether it is now a favourite. */
    private fun toggle(type: Int, itemId: Long, json: String): Boolean {
        // Only type and id are matched, so a model that carries just the id of a stored item
        // removes it.
        val row = find(type, itemId)
        if (row != null) {
            row.delete()
            return false
        }
        FavoriteModel(type = type, itemId = itemId, json = json, createAt = System.currentTimeMillis()).save()
        return true
    }

    fun toggleMusic(model: MusicModel) =
        toggle(TYPE_MUSIC, model.id, json.encodeToString(MusicModel.serializer(), model))

    fun togglePlaylist(model: PlayListModel) =
        toggle(TYPE_PLAYLIST, model.id, json.encodeToString(PlayListModel.serializer(), model))

    /**
     * Rows saved in the same millisecond are ordered by the higher row id first, so the order
     * stays newest first.
     */
    private fun favorites(type: Int) =
        LitePal.where("type = ?", type.toString()).order("createAt desc, id desc").find(FavoriteModel::class.java)

    /** Favourite songs, newest first. */
    fun favoriteMusics() = favorites(TYPE_MUSIC).map {
        json.decodeFromString(MusicModel.serializer(), it.json).apply { isFavorite = true }
    }

    /** Favourite playlists, newest first. */
    fun favoritePlaylists() = favorites(TYPE_PLAYLIST).map {
        json.decodeFromString(PlayListModel.serializer(), it.json)
    }

    /** Records a played song once, moving it to the top. */
    fun addHistory(model: MusicModel) {
        // Deleting every earlier row for the song first keeps one row per song, and the new playAt
        // puts it on top.
        LitePal.deleteAll(PlayHistoryModel::class.java, "musicId = ?", model.id.toString())
        PlayHistoryModel(
            musicId = model.id,
            json = json.encodeToString(MusicModel.serializer(), model),
            playAt = System.currentTimeMillis()
        ).save()
    }

    /** Played songs, newest first. */
    fun history() = LitePal.where().order("playAt desc, id desc").find(PlayHistoryModel::class.java).map {
        json.decodeFromString(MusicModel.serializer(), it.json).apply { isFavorite = isFavorite(id) }
    }

    /** Marks the songs that are favourites. */
    fun <T : Any?> markFavorites(list: List<T>): List<T> = list.onEach {
        // Other items pass through untouched; the same list is returned, with its songs changed in
        // place.
        if (it is MusicModel) it.isFavorite = isFavorite(it.id)
    }
}
