/*
 * Combines wrapper playback and live status into one ready flag, plus a closed flag only this
 * module can set.
 */
package com.melvezo.android.player

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper

import javax.inject.Inject

/**
 * Used to aggregate different underlying states.
 */
class PlayerStateController @Inject constructor(
    private val uvpapiWrapper: UVPAPIWrapper
) {
    val playWhenReady: Boolean
        get() {
            return uvpapiWrapper.isPlaying() || uvpapiWrapper.isLive()
        }

    var isClosed: Boolean = false
        internal set
}
