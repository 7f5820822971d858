/*
 * Gives each ErrorCode its snake_case wire string, lowercasing the constant name and putting
 * underscores between words. For example, MasterM3u8RequestError becomes
 * master_m3u8_request_error.
 */
@file:JvmName("ErrorCodeKt")

package tech.priralin.videogateway.common.megabeacon.data

/**
 * With no else branch, adding an ErrorCode constant forces a new mapping here; editing an existing
 * string changes what the backend receives.
 */
internal val ErrorCode.value: String
    get() = when(this) {
    ErrorCode.GeneralError -> "general_error"
    ErrorCode.PluginError -> "plugin_error"
    ErrorCode.NoConnection -> "no_connection"
    ErrorCode.RequestError -> "request_error"
    ErrorCode.ParseError -> "parse_error"
    ErrorCode.ConfigDeniedError -> "config_denied_error"
    ErrorCode.MediagenAuthError -> "mediagen_auth_error"
    ErrorCode.MediagenDeniedError -> "mediagen_denied_error"
    ErrorCode.VideoUnavailable -> "video_unavailable"
    ErrorCode.StreamLimitReached -> "stream_limit_reached"
    ErrorCode.PlaybackError -> "playback_error"
    ErrorCode.MasterM3u8RequestError -> "master_m3u8_request_error"
    ErrorCode.MasterM3u8AuthError -> "master_m3u8_auth_error"
    ErrorCode.PlaylistM3u8RequestError -> "playlist_m3u8_request_error"
    ErrorCode.PlaylistM3u8AuthError -> "playlist_m3u8_auth_error"
    ErrorCode.VideoRequestError -> "video_request_error"
    ErrorCode.VideoAuthError -> "video_auth_error"
    ErrorCode.StreamExpired -> "stream_expired"
    // TtError splits only at the capital E, giving tt_error.
    ErrorCode.TtError -> "tt_error"
    ErrorCode.AdConfigError -> "ad_config_error"
    ErrorCode.AdPlaybackError -> "ad_playback_error"
    ErrorCode.AdRequestTimeout -> "ad_request_timeout"
    ErrorCode.AdRequestHardTimeout -> "ad_request_hard_timeout"
}
