/*
 * Exposes a playback position as seconds and milliseconds, with EMPTY giving zero for both.
 */
package com.quadafen.android.player.api.video.playhead

interface ContentPlayhead {
    val seconds: PlayheadSeconds
    val milliseconds: PlayheadMiliSeconds

    /**
     * Unwraps the value class to a plain Long for Java callers.
     */
    val millisecondsInJava: Long
        get() = milliseconds.value

    companion object {
        val EMPTY: ContentPlayhead = object : ContentPlayhead {
            override val seconds: PlayheadSeconds = PlayheadSeconds(0L)
            override val milliseconds: PlayheadMiliSeconds = PlayheadMiliSeconds(0)
        }
    }
}
