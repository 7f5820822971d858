/*
 * Wraps the track id String in its own type, inlined where possible.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class SubtitleTrackId(val value: String)
