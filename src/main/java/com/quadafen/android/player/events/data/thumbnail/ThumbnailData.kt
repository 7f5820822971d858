/*
 * Bundles a thumbnail image with its position, width and height, each in its own wrapper type; as
 * a data class, equals, hashCode and copy cover all four fields.
 */
package com.quadafen.android.player.events.data.thumbnail

data class ThumbnailData(
    val content: ThumbnailContent,
    val position: ThumbnailPositionInMillis,
    val width: ThumbnailWidth,
    val height: ThumbnailHeight,
)
