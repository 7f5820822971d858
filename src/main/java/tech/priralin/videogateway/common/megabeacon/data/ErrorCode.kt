package tech.priralin.videogateway.common.megabeacon.data

import kotlinx.serialization.Serializable

/* PLEASE NOTE: Renaming any of these enums can cause a breaking change on VPM errors.
 * Only adding new values is supported.
 */
@Serializable
internal enum class ErrorCode {
    /**
     * A catch all error, not to be used if another error code covers the situation.
     */
    GeneralError,
    /**
     * Describes error within a plugin implementation.
     */
    PluginError,
    /**
     * Describes error where there is no connection.
     */
    NoConnection,
    /**
     * Describes error where there was a problem with request.
     */
    RequestError,
    /**
     * Describes error where parsing failed.
     */
    ParseError,
    /**
     * Describes error caused by a configuration.
     */
    ConfigDeniedError,
    /**
     * Describes error due to missing or invalid mediagen auth related params.
     */
    MediagenAuthError,
    /**
     * Error denied by MediaGen due to a configuration parameter.
     */
    MediagenDeniedError,
    /**
     * Video was not able to be retrieved from MediaGen resulting info error type.
     */
    VideoUnavailable,
    /**
     * Describes request to access a stream that has hit the specified stream limit.
     */
    StreamLimitReached,
    /**
     * Describes an error encountered by the player.
     */
    PlaybackError,
    /**
    * There was an error in requesting the Master M3U8.
    */
    MasterM3u8RequestError,
    /**
     * Master M3U8 Authentication Error.
     */
    MasterM3u8AuthError,
    /**
     * There was an error in requesting a Playlist M3U8.
     */
    PlaylistM3u8RequestError,
    /**
     * Playlist M3U8 Authentication Error.
     */
    PlaylistM3u8AuthError,
    /**
     * There was an error in requesting a video file or ts file.
     */
    VideoRequestError,
    /**
     * Video file or ts file Authentication Error.
     */
    VideoAuthError,
    /**
     * DAI: Stream has expired.
     */
    StreamExpired,
    /**
     *  Time Travel error
     */
    TtError,
    /**
     *  Ad Config error
     */
    AdConfigError,
    /**
     *  Ad Playback Error
     */
    AdPlaybackError,
    /**
     *  Ad Request Timeout
     */
    AdRequestTimeout,
    /**
     *  Ad Request Timeout but still usable ad
     */
    AdRequestHardTimeout
}
