package com.quadafen.android.player.events.shared.handler.track

/**
 * Track App Session Cache
 */
internal object TrackAppSessionCache {
    // Only change in app session
    var audioSelectedInSession = false
    /**
     * These flags are held in memory only and reset when the process restarts.
     */
    var captionsSelectedInSession = false
}
