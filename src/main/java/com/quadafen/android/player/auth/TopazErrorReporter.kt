/*
 * Callback through which error events are passed to a listener.
 */
package com.quadafen.android.player.auth

import com.quadafen.android.player.api.video.event.ErrorEvent

interface TopazErrorReporter {
    fun onTopazErrorEvent(event: ErrorEvent)
}
