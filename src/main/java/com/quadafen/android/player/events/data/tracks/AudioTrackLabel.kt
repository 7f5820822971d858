/*
 * A typed String label for an audio track, kept apart from its id and language types.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class AudioTrackLabel(val value: String)
