package com.quadafen.android.player.plugin.captions

import com.quadafen.android.player.VMNPlayerDelegateBase

/**
 * Per-player captions interface handed out by CaptionsPlugin.
 */
interface CaptionsController {

    /**
     * Player delegate for captions observers: every callback does nothing unless overridden.
     */
    open class ObserverBase : VMNPlayerDelegateBase()
}
