package tech.priralin.videogateway.common.mica

/**
 * What one MICA feed request sends: the URL, the user agent, the media token (a Bearer header,
 * when given) and extra query parameters.
 */
data class MicaRequestParams(
    val serviceUrl: String,
    val userAgent: String,
    val token: String?,
    val serviceParams: Map<String, String> = emptyMap()
)
