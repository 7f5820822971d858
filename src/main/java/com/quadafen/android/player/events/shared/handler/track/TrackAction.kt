/*
 * A closed set of singleton markers naming three track actions: loaded, audio and subtitle.
 */
package com.quadafen.android.player.events.shared.handler.track

sealed interface TrackAction {
    object Loaded : TrackAction
    object Audio : TrackAction
    object Subtitle : TrackAction
}
