/*
 * Closed set of singleton roles a track can take; because the interface is sealed, a when over
 * TrackRole without else must cover all fourteen.
 */
package com.quadafen.android.player.events.data.tracks

sealed interface TrackRole {
    object MAIN : TrackRole
    object ALTERNATE : TrackRole
    object SUPPLEMENTARY : TrackRole
    object SUBTITLE : TrackRole
    object CAPTION : TrackRole
    object DUB : TrackRole
    object ENHANCED_DIALOG : TrackRole
    object EMERGENCY : TrackRole
    object COMMENTARY : TrackRole
    object DESCRIPTION : TrackRole
    object SIGN : TrackRole
    object TRANSCRIBES_DIALOG : TrackRole
    object EASY_TO_READ : TrackRole
    /**
     * SubtitleTrackData uses this role when no role is passed.
     */
    object UNKNOWN : TrackRole
}
