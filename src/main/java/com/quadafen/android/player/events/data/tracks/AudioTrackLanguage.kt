/*
 * A typed String language for an audio track; the constructor applies no format check.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class AudioTrackLanguage(val value: String)
