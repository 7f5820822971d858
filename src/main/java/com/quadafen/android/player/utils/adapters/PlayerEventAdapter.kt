/*
 * Callback contract whose one method receives an AdaptedEvent to handle.
 */
package com.quadafen.android.player.utils.adapters

interface PlayerEventAdapter {
    fun onEvent(event: AdaptedEvent)
}
