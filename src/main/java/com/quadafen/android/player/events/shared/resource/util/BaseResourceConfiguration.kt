/*
 * Fills a BaseResourceConfiguration with the player surface and numbered metadata entries built
 * from the playback inputs. setupBaseConfiguration sets the surface, then calls the private
 * helpers in a fixed order. Each helper writes nothing when its input is null, and the position
 * helper also skips values that are not positive. The manifest token and DRM helpers both write
 * key 606, and the DRM one runs later, so its header is the last one written.
 */
package com.quadafen.android.player.events.shared.resource.util

import android.view.View
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.video.DrmData

private const val MANIFEST_TYPE_DASH = "dash"
private const val MANIFEST_TYPE_HLS = "hls"

fun BaseResourceConfiguration.setupBaseConfiguration(
    playerSurface: View,
    thumbnailUrl: String?,
    mediaToken: String?,
    drmData: DrmData?,
    contentPlaybackPositionInMillis: ContentPlaybackPositionInMillis,
    manifestType: String?
) {
    setVideoSurface(playerSurface)
    setupManifestToken(mediaToken)
    setupPlaybackPosition(contentPlaybackPositionInMillis)
    setupThumbnailUrl(thumbnailUrl)
    setupDrmData(drmData)
    setupContentType(manifestType)
}

private fun BaseResourceConfiguration.setupPlaybackPosition(
    contentPlaybackPositionInMillis: ContentPlaybackPositionInMillis
) {
    // A position of 0 or below writes no resume entry at all.
    if (contentPlaybackPositionInMillis > 0L) {
        // Resume position, in seconds
        setMetadata(
            607,
            contentPlaybackPositionInMillis.toSeconds()
        )
    }
}

private fun BaseResourceConfiguration.setupManifestToken(mediaToken: String?) {
    if (mediaToken == null) {
        return
    }
    // Authorization headers
    setMetadata(
        606,
        hashMapOf("Authorization" to "Bearer $mediaToken")
    )
}

private fun BaseResourceConfiguration.setupThumbnailUrl(thumbnailUrl: String?) {
    if (thumbnailUrl == null) {
        return
    }
    setMetadata(649, thumbnailUrl)
    setMetadata(645, true)
}

/**
 * Keys 604 and 603 are written whenever DRM data is present, even if no JWT follows.
 */
private fun BaseResourceConfiguration.setupDrmData(drmData: DrmData?) {
    if (drmData == null) {
        return
    }
    setMetadata(604, 1)
    setMetadata(603, drmData.licenseUrl.value)

    val drmJwt = drmData.licenseJwt?.value
    // A null, empty or whitespace-only JWT stops here, so key 606 keeps whatever
    // setupManifestToken wrote, if anything.
    if (drmJwt.isNullOrBlank()) {
        return
    }
    // Authorization headers
    setMetadata(
        606,
        hashMapOf("Authorization" to "Bearer $drmJwt")
    )
}

private fun BaseResourceConfiguration.setupContentType(manifestType: String?) {
    // Content type: 0 for HLS, 1 for DASH
    val contentType = when (manifestType) {
        // Matching is exact and case-sensitive: "HLS" or "smooth" fall to the else branch and
        // leave key 646 unset, just as null does.
        null -> return
        MANIFEST_TYPE_HLS -> 0
        MANIFEST_TYPE_DASH -> 1
        else -> return
    }

    setMetadata(
        646,
        contentType
    )
}
