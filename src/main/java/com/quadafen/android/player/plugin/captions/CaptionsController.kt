package com.quadafen.android.player.plugin.captions

import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.api.video.event.ContentEvent

/**
 * Per-player captions interface handed out by CaptionsPlugin.
 */
interface CaptionsController {

    /**
     * Player delegate for captions observers: every callback does nothing unless overridden.
     */
    open class ObserverBase : VMNPlayerDelegateBase() {

        /**
         * Called with the captions state of each text track the player reports (INFO events):
         * enabled unless the off track is the current one.
         */
        open fun onCaptionsEnabledChanged(enabled: Boolean) {}

        override fun onContentEvent(event: ContentEvent) {
            if (event.type == ContentEvent.Type.INFO && event.textTrack.isNotEmpty()) {
                onCaptionsEnabledChanged(event.textTrack.isNotOff())
            }
        }
    }
}
