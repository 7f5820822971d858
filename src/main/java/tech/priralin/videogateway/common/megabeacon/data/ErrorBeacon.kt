/*
 * Defines a fixed set of error beacons, each nested subclass locking in one combination of error
 * code, message, phase and severity, so a caller only supplies the failing URL and optional
 * diagnostics text. A caller builds the subclass that matches the failure, may still replace
 * diagnostics, and then calls toVPMError to flatten the beacon into a VPMError. The phases used
 * here sort failures into config, feed, mediagen, Tve, content, ads and other stages. Instances
 * share no state; each beacon holds only its own fields.
 */
package tech.priralin.videogateway.common.megabeacon.data

/**
 * The constructor is private, so only classes nested in this body can extend it. The beacon kinds
 * are therefore exactly the subclasses below, and being abstract it cannot be built without one of
 * their fixed combinations.
 */
abstract class ErrorBeacon

/**
 * errorLevel defaults to Error, so any subclass that omits it reports at Error level. errorUrl
 * defaults to null, which is what MediaGenResponseVPMError and NetworkTimeOutVPMError send because
 * they take no URL. diagnostics is a public var, so it can be replaced after construction, and the
 * value held when toVPMError runs is the one reported.
 */
private constructor(
    private val errorCode: ErrorCode,
    private val errorMessage: ErrorMessage,
    private val errorPhase: ErrorPhase,
    private val errorLevel: ErrorLevel = ErrorLevel.Error,
    var diagnostics: String? = null,
    val errorUrl: String? = null,
    private var errorHttpStatusCode: Int? = null
) {

    // Builds a fresh VPMError on every call from the current field values. Code, message and phase
    // are unwrapped through value and the level through level, while URL, status code and
    // diagnostics pass through as they are, nulls included.
    fun toVPMError(): VPMError {
        return VPMError(
            errorHttpStatusCode = errorHttpStatusCode,
            errorCode = errorCode.value,
            errorUrl = errorUrl,
            errorLevel = errorLevel.level,
            errorMessage = errorMessage.value,
            errorPhase = errorPhase.value,
            diagnostics = diagnostics
        )
    }

    // Reports at Debug level with the Empty message, while VideoContentError shares its
    // PlaybackError code and Content phase but sends NotAvailable at Error level.
    class VideoPlaybackError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.PlaybackError,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Content,
        errorLevel = ErrorLevel.Debug,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon when the content is not available
     */
    class VideoContentError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.PlaybackError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon when there is no internet connection
     */
    class NoInternetConnectionError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.NoConnection,
        errorMessage = ErrorMessage.NoInternet,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon when an API Request Call is Cancelled
     */
    class RequestCancelledError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.GeneralError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon for a session error in the Tve phase
     */
    class InvalidSessionError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoAuthError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Tve,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon When stream durations does not match.
     */
    class StreamDurationsMismatchError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.GeneralError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon when there is no auth bridge
     */
    class NoAuthBridgeError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoAuthError,
        errorMessage = ErrorMessage.NotAuthorized,
        errorPhase = ErrorPhase.Tve,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon When Content Item Expires in Tve
     */
    class ContentItemExpiredError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.StreamExpired,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Tve,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon for Master M3U8 Request Error
     */
    class VideoMasterM3U8RequestError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.MasterM3u8RequestError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon for Playlist M3U8 Request Error
     */
    class VideoVariantPlaylistM3U8RequestError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.PlaylistM3u8RequestError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon for Master M3U8 Auth Error
     */
    class VideoMasterM3U8AuthError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.MasterM3u8AuthError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon for Playlist M3U8 Auth Error
     */
    class VideoVariantPlaylistM3U8AuthError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.PlaylistM3u8AuthError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Error Beacon for Video Request Error
     */
    class VideoVideoRequestError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Data Segment Warning Error Beacon
     */
    class VideoVideoSegmentWarning(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoRequestError,
        errorMessage = ErrorMessage.CorruptDataSegment,
        errorPhase = ErrorPhase.Content,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Device Error Beacon
     */
    class VideoDeviceError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.GeneralError,
        errorMessage = ErrorMessage.DeviceError,
        errorPhase = ErrorPhase.Other,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * PMT Response Errors
     */
    class PmtResponseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Config,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Has the same code, message and phase as PmtResponseError but at Info level, so the level and
    // any diagnostics are the only VPMError fields that set the two apart.
    class PmtResponseDataMissingError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Config,
        errorLevel = ErrorLevel.Info,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Uses the NotFound message like the PMT response beacons; only the ParseError code marks it
    // as a parsing failure.
    class PmtParseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ParseError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Config,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Pairs VideoUnavailable with NotAvailable in Config, whereas MediaGenVideoUnavailableError
    // pairs that code with NotFound in Mediagen.
    class PmtVideoUnavailableError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoUnavailable,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Config,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Shares the ConfigDeniedError code with PmtContextError, so the LocationUnavailable message
    // is the field that separates it from that beacon's NotAvailable.
    class PmtLocationError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ConfigDeniedError,
        errorMessage = ErrorMessage.LocationUnavailable,
        errorPhase = ErrorPhase.Config,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Differs from PmtLocationError only in its NotAvailable message; both report at the default
    // Error level.
    class PmtContextError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ConfigDeniedError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Config,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * MediaGen Response Error
     */
    class MediaGenResponseVPMError(level: ErrorLevel = ErrorLevel.Error, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Mediagen,
        errorLevel = level,
        diagnostics = diagnostics
    )

    /*
     * MediaGen Parse Errors
     */
    class MediaGenParseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ParseError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Sends VideoUnavailable with NotFound in Mediagen, the same values MediaGenLocationError
    // sends, so for the same URL and diagnostics both produce identical VPMError fields.
    class MediaGenVideoUnavailableError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoUnavailable,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Unlike PmtLocationError, it has no location message or denied code, and its output matches
    // MediaGenVideoUnavailableError field for field.
    class MediaGenLocationError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoUnavailable,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Uses the Mediagen denied code, the counterpart of ConfigDeniedError in the PMT context and
    // location beacons.
    class MediaGenContextError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.MediagenDeniedError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // At the default Error level it yields the same code, message and phase as
    // MediaGenResponseVPMError, but it also carries the failing URL.
    class MediaGenRenditionError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // NoAuthBridgeError uses the same NotAuthorized message but with the VideoAuthError code in
    // the Tve phase.
    class MediaGenAuthError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.MediagenAuthError,
        errorMessage = ErrorMessage.NotAuthorized,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Sends the StreamExpired message, while ContentItemExpiredError sends the same code with
    // NotAvailable in Tve.
    class MediaGenStreamExpiredError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.StreamExpired,
        errorMessage = ErrorMessage.StreamExpired,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Is the only beacon here with the StreamLimitReached code and StreamLimit message.
    class MediaGenConcurrencyLimitExceededError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.StreamLimitReached,
        errorMessage = ErrorMessage.StreamLimit,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    /*
     * Parse Error for Proxy Detection
     */
    class ProxyDetectionParseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ParseError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Other,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Reports at Debug level with the Empty message, while ProxyDetectionParseError and
    // ProxyDetectedError in the same Other phase use the default Error level.
    class ProxyDetectionResponseDataMissingError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Other,
        errorLevel = ErrorLevel.Debug,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Its code is the generic GeneralError, so the ProxyNotAllowed message is what identifies a
    // detected proxy.
    class ProxyDetectedError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.GeneralError,
        errorMessage = ErrorMessage.ProxyNotAllowed,
        errorPhase = ErrorPhase.Other,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Reports at Info level; with the same code, message and phase as MrssCSAIResponseError, the
    // level is the only difference between them.
    class MrssResponseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Feed,
        errorLevel = ErrorLevel.Info,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Passes Error explicitly even though it equals the default, which keeps it at a higher level
    // than the other feed beacons.
    class MrssCSAIResponseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Feed,
        errorLevel = ErrorLevel.Error,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Reports at Info level like MrssResponseError, with ParseError in place of RequestError.
    class MrssParseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ParseError,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Feed,
        errorLevel = ErrorLevel.Info,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // The SSAI beacons use NotAvailable in Mediagen, while most MediaGen beacons use NotFound, so
    // the message helps tell the two groups apart.
    class SsaiResponseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.RequestError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Shares the code and phase of MediaGenParseError and differs only in its NotAvailable
    // message.
    class SsaiParseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.ParseError,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Reports a rendition failure as VideoUnavailable, whereas MediaGenRenditionError uses
    // RequestError with NotFound.
    class SsaiRenditionError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.VideoUnavailable,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Mediagen,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Shares the NoConnection code with NoInternetConnectionError, but sends NotFound in the Other
    // phase instead of NoInternet in Content.
    class NetworkResponseError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.NoConnection,
        errorMessage = ErrorMessage.NotFound,
        errorPhase = ErrorPhase.Other,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Takes no URL, so its errorUrl is null; it differs from NetworkResponseError only in the
    // NotAvailable message.
    class NetworkTimeOutVPMError(diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.NoConnection,
        errorMessage = ErrorMessage.NotAvailable,
        errorPhase = ErrorPhase.Other,
        diagnostics = diagnostics
    )

    /*
     * Ad configuration Failed
     */
    class AdConfigurationError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.AdConfigError,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Ads,
        errorLevel = ErrorLevel.Warn,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Like every Ads beacon here, it reports Warn with the Empty message, so the code is the field
    // that tells them apart.
    class AdRequestTimeoutError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.AdRequestTimeout,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Ads,
        errorLevel = ErrorLevel.Warn,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Differs from AdRequestTimeoutError only in the AdRequestHardTimeout code.
    class AdRequestHardTimeoutError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.AdRequestHardTimeout,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Ads,
        errorLevel = ErrorLevel.Warn,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Reuses AdConfigError, so once converted it is identical to AdConfigurationError for the same
    // URL and diagnostics.
    class AdClickThroughURLInvalidWarning(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.AdConfigError,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Ads,
        errorLevel = ErrorLevel.Warn,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )

    // Uses its own AdPlaybackError code, separate from the PlaybackError code sent by
    // VideoPlaybackError and VideoContentError.
    class AdPlaybackError(errorUrl: String, diagnostics: String? = null) : ErrorBeacon(
        errorCode = ErrorCode.AdPlaybackError,
        errorMessage = ErrorMessage.Empty,
        errorPhase = ErrorPhase.Ads,
        errorLevel = ErrorLevel.Warn,
        diagnostics = diagnostics,
        errorUrl = errorUrl
    )
}
