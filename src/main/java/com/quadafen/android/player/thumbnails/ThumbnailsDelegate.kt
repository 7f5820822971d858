package com.quadafen.android.player.thumbnails

/**
 * Told by a [ThumbnailsController] when the thumbnail asked for through setPosition is ready.
 */
interface ThumbnailsDelegate {
    fun thumbnailAvailable(vmnThumbnail: VmnThumbnail)
}
