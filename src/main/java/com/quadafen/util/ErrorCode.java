/*
 * Describes one player error. Each object holds a short code string, an internal English message,
 * an Android string resource id for user-facing text, and an ErrorCallToAction. The static block
 * creates the shared constants. buildAuthZErrorCode creates authorization-denied codes on demand.
 * The three constructors chain into the four-argument one: a missing resource id becomes 0 and a
 * missing call to action becomes none().
 */
package com.quadafen.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * ErrorCode does not override equals or hashCode, so two objects are equal only if they are the
 * same instance. PlayerException.equals and hashCode therefore compare errors by constant
 * identity, not by code string.
 */
public final class ErrorCode {
    public static final ErrorCode AUTH_ERROR;
    public static final ErrorCode GENERAL_ERROR;
    public static final ErrorCode PLAYBACK_ERROR;
    public static final ErrorCode UVP_INTERNET_CONNECTION_ERROR;
    public static final ErrorCode INTERNET_CONNECTION_ERROR;
    public static final ErrorCode STREAM_LIMIT_REACHED;
    public static final ErrorCode VPN_DETECTION_ERROR;
    public static final ErrorCode DRM_ERROR;
    public static final ErrorCode MASTER_M3U8_REQUEST_ERROR;
    public static final ErrorCode PLAYLIST_M3U8_REQUEST_ERROR;
    public static final ErrorCode CHUNK_REQUEST_ERROR;
    public static final ErrorCode CRYPT_KEY_REQUEST_ERROR;
    public static final ErrorCode CAPTION_REQUEST_ERROR;
    public static final ErrorCode MICA_ERROR_SLATE;
    public static final ErrorCode TVE_AUTH_ERROR;
    public static final ErrorCode MICA_FETCH_ERROR;
    public static final ErrorCode MICA_PARSE_ERROR;
    public static final ErrorCode PLAYER_ACTION_ERROR;
    public static final ErrorCode MEDIAGEN_STREAM_EXPIRED_ERROR;
    public static final ErrorCode AD_REQUEST_ERROR;
    public static final ErrorCode DAI_AD_REQUEST_ERROR;
    public static final ErrorCode AD_REQUEST_TIMEOUT;
    public static final ErrorCode AD_REQUEST_HARD_TIMEOUT;
    public static final ErrorCode AD_CONFIG_ERROR;
    public static final ErrorCode AD_PLAYBACK_ERROR;
    public static final ErrorCode GENERAL_AD_ERROR;
    public static final ErrorCode SURFACE_ERROR;
    public static final ErrorCode MGID_CREATION_ERROR;
    public static final ErrorCode SOURCE_ERROR;
    /**
     * Short identifier such as "GENERAL_ERROR". It is printed by PlayerException.getMessage after
     * the level, and it need not be unique across objects.
     */
    public final String code;
    public final String internalMessage;
    /**
     * Android string resource for the user-facing text. It is 0 when the two-argument constructor
     * was used; Android never assigns 0 to a resource.
     */
    public final int resourceId;
    public final ErrorCallToAction callToAction;

    /**
     * Creates a new object on every call. Because equality is by identity, two results never equal
     * each other or any constant, even though both carry the code "AUTHZ_DENIED". The nullable
     * value is passed straight to ErrorCallToAction.Companion.authZ.
     */
    @NonNull
    public static ErrorCode buildAuthZErrorCode(@Nullable final String authZUccs) {
        return new ErrorCode("AUTHZ_DENIED",
            "Authorization denied",
            com.quadafen.android.player.api.R.string.auth_error,
            ErrorCallToAction.Companion.authZ(authZUccs));
    }

    /**
     * Example: new ErrorCode("X", "msg") ends up with resourceId 0 and callToAction none().
     */
    public ErrorCode(@NonNull final String code, @NonNull final String internalMessage) {
        this(code, internalMessage, 0);
    }

    /**
     * Every code built without an explicit call to action gets none(), so only the constants that
     * name auth(), retry() or authZ carry an action.
     */
    public ErrorCode(@NonNull final String code, @NonNull final String internalMessage, @StringRes final int resourceId) {
        this(code, internalMessage, resourceId, ErrorCallToAction.Companion.none());
    }

    public ErrorCode(@NonNull final String code, @NonNull final String internalMessage, @StringRes final int resourceId, @NonNull final ErrorCallToAction callToAction) {
        this.code = code;
        this.internalMessage = internalMessage;
        this.resourceId = resourceId;
        this.callToAction = callToAction;
    }

    /**
     * Example: the first value after the colon is the code and the last part is the call-to-action
     * type, giving text such as "ErrorCode{GENERAL_ERROR: General error: <id>: <type>}", where the
     * id is the integer resource value.
     */
    @Override @NonNull
    public String toString() {
        return "ErrorCode{" + this.code + ": " + this.internalMessage + ": " + this.resourceId + ": " + this.callToAction.getType() + "}";
    }

    static {
        AUTH_ERROR = new ErrorCode("AUTH_ERROR", "Authorization failed", com.quadafen.android.player.api.R.string.auth_error, ErrorCallToAction.Companion.auth());
        GENERAL_ERROR = new ErrorCode("GENERAL_ERROR", "General error", com.quadafen.android.player.api.R.string.general_error, ErrorCallToAction.Companion.none());
        // The three-argument constructor gives PLAYBACK_ERROR a call to action of none(). Several
        // request and surface errors below reuse the same playback_error text, so users see one
        // message for different causes.
        PLAYBACK_ERROR = new ErrorCode("PLAYBACK_ERROR", "Could not play", com.quadafen.android.player.api.R.string.playback_error);
        UVP_INTERNET_CONNECTION_ERROR = new ErrorCode("INTERNET_CONNECTION_ERROR", "No Internet connectivity", com.quadafen.android.player.api.R.string.internet_connection_error, ErrorCallToAction.Companion.retry());
        INTERNET_CONNECTION_ERROR = new ErrorCode("INTERNET_CONNECTION_ERROR", "No Internet connectivity", com.quadafen.android.player.api.R.string.internet_connection_error);
        STREAM_LIMIT_REACHED = new ErrorCode("STREAM_LIMIT_REACHED", "Mediagen service returned too many concurrent streams error", com.quadafen.android.player.api.R.string.stream_limit_reached, ErrorCallToAction.Companion.none());
        VPN_DETECTION_ERROR = new ErrorCode("VPN_DETECTION_ERROR", "VPN detected error", com.quadafen.android.player.api.R.string.vpn_detection_error, ErrorCallToAction.Companion.none());
        DRM_ERROR = new ErrorCode("DRM_ERROR", "DRM error", com.quadafen.android.player.api.R.string.restriction_error);
        MASTER_M3U8_REQUEST_ERROR = new ErrorCode("MASTER_M3U8_REQUEST_ERROR", "Error encountered while fetching the master m3u8 manifest.", com.quadafen.android.player.api.R.string.playback_error);
        PLAYLIST_M3U8_REQUEST_ERROR = new ErrorCode("PLAYLIST_M3U8_REQUEST_ERROR", "Error encountered while fetching a playlist m3u8.", com.quadafen.android.player.api.R.string.playback_error);
        CHUNK_REQUEST_ERROR = new ErrorCode("CHUNK_REQUEST_ERROR", "Error encountered while fetching a chunk.", com.quadafen.android.player.api.R.string.playback_error);
        CRYPT_KEY_REQUEST_ERROR = new ErrorCode("CRYPT_KEY_REQUEST_ERROR", "Error encountered while fetching a crypt.key.", com.quadafen.android.player.api.R.string.playback_error);
        CAPTION_REQUEST_ERROR = new ErrorCode("CAPTION_REQUEST_ERROR", "Error encountered while fetching caption file.", com.quadafen.android.player.api.R.string.playback_error);
        MICA_ERROR_SLATE = new ErrorCode("MICA_ERROR_SLATE", "Error slate detected in MICA document", com.quadafen.android.player.api.R.string.metadata_parse_error);
        // The code string printed for this constant is "SEAMLESS_AUTH_ERROR", not the field name.
        // Like AUTH_ERROR, it offers the auth() call to action.
        TVE_AUTH_ERROR = new ErrorCode("SEAMLESS_AUTH_ERROR", "seamless_stream_auth", com.quadafen.android.player.api.R.string.tv_auth_fail_error, ErrorCallToAction.Companion.auth());
        MICA_FETCH_ERROR = new ErrorCode("MICA_FETCH_ERROR", "Unable to retrieve clip metadata", com.quadafen.android.player.api.R.string.metadata_fetch_error);
        MICA_PARSE_ERROR = new ErrorCode("MICA_PARSE_ERROR", "Error detected in MICA data", com.quadafen.android.player.api.R.string.metadata_parse_error);
        // Built with the two-argument constructor, so it has resourceId 0 and no user-facing
        // string.
        PLAYER_ACTION_ERROR = new ErrorCode("PLAYER_ACTION_ERROR", "Failed to process player command");
        MEDIAGEN_STREAM_EXPIRED_ERROR = new ErrorCode("MEDIAGEN_STREAM_EXPIRED_ERROR", "Live stream has expired", com.quadafen.android.player.api.R.string.mediagen_stream_expired_error);
        AD_REQUEST_ERROR = new ErrorCode("AD_REQUEST_ERROR", "Error encountered while requesting the resource", com.quadafen.android.player.api.R.string.general_error);
        DAI_AD_REQUEST_ERROR = new ErrorCode("AD_REQUEST_ERROR", "Error encountered while requesting the resource", com.quadafen.android.player.api.R.string.general_error);
        AD_REQUEST_TIMEOUT = new ErrorCode("AD_REQUEST_TIMEOUT", "Ad request timed out", com.quadafen.android.player.api.R.string.ad_error);
        AD_REQUEST_HARD_TIMEOUT = new ErrorCode("AD_REQUEST_HARD_TIMEOUT", "Ad request timed out and skipped to content", com.quadafen.android.player.api.R.string.ad_error);
        AD_CONFIG_ERROR = new ErrorCode("AD_CONFIG_ERROR", "Error encountered while configuring ad request", com.quadafen.android.player.api.R.string.ad_error);
        AD_PLAYBACK_ERROR = new ErrorCode("AD_PLAYBACK_ERROR", "Error encountered while playing ad", com.quadafen.android.player.api.R.string.ad_error);
        GENERAL_AD_ERROR = new ErrorCode("GENERAL_AD_ERROR", "Error in Freewheel component", com.quadafen.android.player.api.R.string.ad_error);
        SURFACE_ERROR = new ErrorCode("SURFACE_ERROR", "Surface is not available", com.quadafen.android.player.api.R.string.playback_error);
        MGID_CREATION_ERROR = new ErrorCode("MGID_CREATION_ERROR", "Error during creation of MGID", com.quadafen.android.player.api.R.string.playback_error);
        SOURCE_ERROR = new ErrorCode("MGID_CREATION_ERROR", "Stitcher Source is not provided when using URLResource or Freewheel resource", com.quadafen.android.player.api.R.string.playback_error);
    }
}
