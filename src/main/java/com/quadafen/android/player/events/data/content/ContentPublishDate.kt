package com.quadafen.android.player.events.data.content

/**
 * This value class represents a content publish date.
 *
 * @property value The content publish date value.
 */
@JvmInline
value class ContentPublishDate(val value: Long)
