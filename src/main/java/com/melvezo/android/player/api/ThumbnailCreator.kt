/*
 * Declares extraction of a thumbnail string from a response, null when none is found.
 */
package com.melvezo.android.player.api

import tech.priralin.videogateway.common.mica.MicaResponse

interface ThumbnailCreator {
    fun create(micaResponse: MicaResponse): String?
}
