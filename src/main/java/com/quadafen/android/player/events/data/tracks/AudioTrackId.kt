/*
 * A typed String id for an audio track; the constructor accepts an empty string.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class AudioTrackId(val value: String)
