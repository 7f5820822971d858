/*
 * Wraps the language String in its own type, inlined where possible.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class SubtitleTrackLanguage(val value: String)
