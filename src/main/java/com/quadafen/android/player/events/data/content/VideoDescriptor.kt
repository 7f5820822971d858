/*
 * Wraps a video descriptor string in its own inline type, so it cannot be swapped with other
 * strings.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class VideoDescriptor(val value: String)
