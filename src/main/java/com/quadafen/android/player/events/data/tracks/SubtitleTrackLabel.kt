/*
 * Wraps the label String in its own type, inlined where possible.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class SubtitleTrackLabel(val value: String)
