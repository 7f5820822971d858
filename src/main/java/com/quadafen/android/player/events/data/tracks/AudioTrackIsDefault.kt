/*
 * A typed Boolean that marks whether an audio track is the default one.
 */
package com.quadafen.android.player.events.data.tracks

@JvmInline
value class AudioTrackIsDefault(val value: Boolean)
