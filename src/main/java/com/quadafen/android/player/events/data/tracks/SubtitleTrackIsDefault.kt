/*
 * Wraps the default flag Boolean in its own type, inlined where possible.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class SubtitleTrackIsDefault(val value: Boolean)
