package com.quadafen.android.player.playback.position.saver.config

/**
 * The kinds of content whose playback position may be saved.
 */
enum class SessionSupportingType {
    Movie, Episode, Clip, Other
}
