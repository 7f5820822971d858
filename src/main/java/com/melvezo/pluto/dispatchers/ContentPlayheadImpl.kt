/*
 * Wraps a millisecond playhead value as a ContentPlayhead, building the seconds view once at
 * construction from the same raw value.
 */
package com.melvezo.pluto.dispatchers

import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds

internal class ContentPlayheadImpl(override val milliseconds: PlayheadMiliSeconds) : ContentPlayhead {
    override val seconds: PlayheadSeconds = PlayheadSeconds(milliseconds.value)
}
