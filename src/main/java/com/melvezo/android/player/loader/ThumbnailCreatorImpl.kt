/*
 * Turns a MICA response into a thumbnail WebVTT URL by filling the template's "size" token with
 * the small size when one exists. It returns null when the thumbnails, the webvtt entry or its URL
 * template is missing.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.ThumbnailCreator
import javax.inject.Inject
import tech.priralin.videogateway.common.mica.MicaResponse
import tech.priralin.videogateway.common.mica.Webvtt

class ThumbnailCreatorImpl @Inject constructor() : ThumbnailCreator {

    override fun create(micaResponse: MicaResponse): String? {
        val webVtt: Webvtt? = micaResponse.thumbnails?.webvtt
        val webVttUrl = webVtt?.urlTemplate
        val size = webVtt?.small
        val sizeTuple = if (size != null) mapOf("size" to size) else emptyMap()
        return webVttUrl?.let { webVttUrl.replaceToken(sizeTuple) }
    }
}
