/*
 * The single Json instance used to store and pass songs and playlists as text.
 */
package xyz.valtevo.music.utils

import kotlinx.serialization.json.Json

/** The app's JSON settings: unknown keys are skipped and missing ones take their defaults. */
val json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}
