/*
 * Wraps a Boolean in its own type; @JvmInline lets it compile to a plain boolean where possible.
 */
package com.quadafen.android.player.events.data.session

@JvmInline
value class ThumbnailPreview(val value: Boolean)
