package com.quadafen.android.player.events.data.video

/**
 * The content played before this one, if any.
 */
@JvmInline
value class PreviousContentReference(val value: String?)
