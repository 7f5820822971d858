/*
 * Converts a stitched stream's DRM block into DrmData and returns null when the stream has none. A
 * missing license JWT becomes an empty string.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.DrmDataCreator
import com.quadafen.android.player.utils.adapters.DrmData
import javax.inject.Inject
import tech.priralin.videogateway.common.mica.StitchedStream

class DrmDataCreatorImpl @Inject constructor(): DrmDataCreator {
    override fun create(stitchedStream: StitchedStream): DrmData? =
        stitchedStream.drm?.let {
            DrmData(
                type = it.type,
                licenseUrl = it.licenseUrl,
                licenseJwt = it.licenseJwt ?: ""
            )
        }
}
