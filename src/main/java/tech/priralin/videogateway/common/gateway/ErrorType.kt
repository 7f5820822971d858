package tech.priralin.videogateway.common.gateway

/**
 * What went wrong while the gateway loaded a content item.
 */
enum class ErrorType {
    VTG_MICA_PARSE_ERROR,
    VTG_TVE_AUTH_ERROR,
    VTG_VPN_ERROR,
    VTG_MICA_FETCH_ERROR,
    VTG_MICA_ERROR_SLATE
}
