package com.quadafen.android.player.model

/**
 * Defines the supported stream types.
 */
enum class VMNStreamType {
    /**
     * Enums serialize by name, so renaming a constant breaks previously stored values.
     */
    CLIP, EPISODE, MOVIE, LIVE, GAME_PREROLL, OTHER;

    /** The name in lower case, e.g. "clip". */
    val value: String get() = name.lowercase()
}
