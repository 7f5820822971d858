package tech.priralin.videogateway.common.megabeacon.data

/**
 * The user-facing message an error beacon carries; ErrorBeaconKt gives each its text.
 */
internal enum class ErrorMessage {
    NotAvailable,
    NotFound,
    NoInternet,
    NotAuthorized,
    CorruptDataSegment,
    DeviceError,
    LocationUnavailable,
    ProxyNotAllowed,
    StreamExpired,
    StreamLimit,
    Empty
}
