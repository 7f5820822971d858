package com.quadafen.android.player.events.data.content

/**
 * Whether the content was playing when the seek happened.
 */
@JvmInline
value class ContentSeekedWhilePlaying(val value: Boolean)
