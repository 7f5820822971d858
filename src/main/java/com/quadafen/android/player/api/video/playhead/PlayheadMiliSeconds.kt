/*
 * Types a millisecond count, stored inline as a Long where possible.
 */
package com.quadafen.android.player.api.video.playhead

@JvmInline
value class PlayheadMiliSeconds(val value: Long)
