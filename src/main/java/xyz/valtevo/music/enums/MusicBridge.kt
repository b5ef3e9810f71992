/*
 * Three quality choices, each with a fixed level string; DownloadService falls back from
 * FLAC_2000K to MP3_320K for songs without lossless.
 */
package xyz.valtevo.music.enums

/**
 * Sound quality levels; level is what the API takes as "bridge" and what the settings store.
 */
enum class MusicBridge(val level: String) {
    MP3_128K("128kmp3"),
    MP3_320K("320kmp3"),
    FLAC_2000K("2000kflac"),
}
