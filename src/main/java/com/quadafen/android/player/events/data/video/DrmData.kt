/*
 * Bundles DRM settings: type and license URL must be given, while the app certificate URL and
 * license JWT may be null.
 */
package com.quadafen.android.player.events.data.video

public data class DrmData(
    val type: DrmType,
    val licenseUrl: DrmLicenseUrl,
    val appCertUrl: DrmAppCertUrl?,
    val licenseJwt: DrmLicenseJwt?,
)
