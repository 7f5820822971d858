/*
 * A stream's DRM block: type and license URL are required, and the app certificate URL and license
 * JWT are optional.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Drm(
    val type: String,
    @SerialName("licenseurl") val licenseUrl: String,
    @SerialName("appcerturl") val appCertUrl: String? = null,
    @SerialName("licensejwt") val licenseJwt: String? = null
)
