/*
 * Declares a factory that derives DRM data from a stitched stream, or returns null.
 */
package com.melvezo.android.player.api

import com.quadafen.android.player.utils.adapters.DrmData
import tech.priralin.videogateway.common.mica.StitchedStream

interface DrmDataCreator {
    fun create(stitchedStream: StitchedStream): DrmData?
}
