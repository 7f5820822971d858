package com.ralleria.android.neutron.eden.events

/**
 * Each constant carries the exact string sent to the backend. EdenEvent stores toString(), so the
 * wire value is backendValue and never the constant name. Renaming a constant leaves the wire
 * format unchanged, but editing a string changes what the backend receives. Enum valueOf matches
 * constant names, so it cannot parse these backend strings back into constants. Values are
 * case-sensitive and must stay distinct, or two event kinds become indistinguishable downstream.
 */
enum class EventType(private val backendValue: String) {

    /**
     * Triggered every time an app is launched (from the background)
     */
    APP_LAUNCHED("app.launched"),

    /**
     * Triggered every time an app is tracking
     */
    APP_TRACKING("app.tracking"),

    /**
     * Periodic heartbeat sent while the app is in the foreground
     */
    APP_HEARTBEAT("app.heartbeat"),

    /**
     * Triggered every time we detect an error
     */
    APP_ERROR("app.error"),

    /**
     * Triggered when device information is known
     */
    DEVICE_INFO("device.info"),

    /**
     * The Heartbeat event represents a timed interval during content playback and is used for tracking video playback progress.
     */
    PLAYER_HEARTBEAT("player.heartbeat"),

    /**
     * The Info event provides additional details for the video playback session.
     */
    PLAYER_INFO("player.info"),

    /**
     * The Pause event represents an interruption during playback due to a specific pause interaction by the user.
     */
    PLAYER_PAUSE("player.pause"),

    /**
     * The Picture In Picture Toggled event represents picture-in-picture mode being switched on or off.
     */
    PLAYER_PICTURE_IN_PICTURE_TOGGLED("player.pictureInPictureToggled"),

    /**
     * The Play event represents playback resuming after a pause or the initial start of a video.
     */
    PLAYER_PLAY("player.play"),

    /**
     * The Progress Marker event represents percentage milestones within the video.
     */
    PLAYER_PROGRESS_MARKER("player.progressMarker"),

    /**
     * The Seek event represents the user seeking within the video.
     */
    PLAYER_SEEK("player.seek"),

    /**
     * The Cast Toggled event happens when the user starts or stops playing the content on the connected device.
     */
    PLAYER_CAST_TOGGLED("player.castToggled"),

    /**
     * The playback session properties event represents the start of a content stream.
     */
    PLAYER_CONTENT_START("player.contentStart"),

    /**
     * Triggered at the start of a buffering event within playback.
     */
    PLAYER_CONTENT_BUFFERING_START("player.contentBufferingStarted"),

    /**
     * Triggered at the end of a buffering event within playback.
     */
    PLAYER_CONTENT_BUFFERING_END("player.contentBufferingEnded"),

    /**
     * The Content Complete event is triggered at the end of playback after either playback completes in full or a stop interaction has occurred.
     */
    PLAYER_CONTENT_END("player.contentEnd"),

    /**
     * Triggered when we have finished downloading a segment
     */
    PLAYER_SEGMENT_COMPLETE("player.segmentComplete"),

    /**
     * Triggered when we have started downloading a segment
     */
    PLAYER_SEGMENT_START("player.segmentStart"),

    /**
     * Triggered when playback is stopped by the user.
     */
    PLAYER_STOP("player.stop"),

    /**
     * Carries information about the playback stream.
     */
    PLAYER_STREAM_INFO("player.streamInfo"),

    /**
     * Carries information about the stream session.
     */
    PLAYER_STREAM_SESSION_INFO("player.streamSessionInfo"),

    /**
     * Triggered while an ad is playing.
     */
    AD_PLAY("ad.play"),

    /**
     * Triggered when an ad starts.
     */
    AD_START("ad.start"),

    /**
     * Triggered when an ad stops.
     */
    AD_STOP("ad.stop"),

    /**
     * Triggered when the user or an app-driven interaction causes the ad to pause.
     */
    AD_PAUSE("ad.pause"),

    /**
     * Periodic heartbeat sent during ad playback.
     */
    AD_HEARTBEAT("ad.heartbeat"),

    /**
     * Triggered only once per ad break when the first ad starts.
     */
    AD_BREAK_START("ad.breakStart"),

    /**
     * Triggered only once per ad break when the last ad stops.
     */
    AD_BREAK_COMPLETE("ad.breakComplete"),

    /**
     * Triggered when the app lands in the foreground from the background.
     */
    NAVIGATION_OPEN("navigation.open"),

    /**
     * Triggered when a user transitions between views within the application.
     */
    NAVIGATION_VIEW_CHANGED("navigation.viewChanged"),

    /**
     * Sent as navigation.viewOrientationChanged. It is a separate event from
     * navigation.viewChanged and from the full-screen toggle.
     */
    NAVIGATION_VIEW_ORIENTATION_CHANGED("navigation.viewOrientationChanged"),

    /**
     * Triggered when the full screen state is toggled.
     */
    NAVIGATION_FULL_SCREEN_TOGGLED("navigation.fullscreenToggled"),

    /**
     * Triggered when a search is submitted by the user.
     */
    SEARCH_SUBMITTED("search.submitted"),

    /**
     * Triggered when search results are returned to the user.
     */
    SEARCH_RETURNED("search.returned"),

    /**
     * App triggered errors
     * Example: No valid stream found
     */
    ERROR_APP_TRIGGERED("error.appTriggered"),

    /**
     * User-initiated errors
     * Example: The user input an invalid email address during the registration process.
     */
    ERROR_USER_INPUT_TRIGGERED("error.userInputTriggered"),

    /**
     * Triggered when a user joins an AB test.
     */
    AB_TEST_JOINED("abtest.joined"),
    /**
     * Constants from here through ACTION_OCCURRED have no description. Their wire strings are the
     * only contract shown.
     */
    NAVIGATION_CLICKED("navigation.clicked"),
    /**
     * The backend string keeps the camel-cased voiceCommand.
     */
    NAVIGATION_VOICE_COMMAND("navigation.voiceCommand"),
    /**
     * The backend string does not follow the constant name. This constant is sent as
     * learning.xapi, not learning.dataReceived.
     */
    LEARNING_DATA_RECEIVED("learning.xapi"),
    /**
     * Sent as action.occurred.
     */
    ACTION_OCCURRED("action.occurred"),

    /**
     * Triggered when we receive a deeplink
     */
    NAVIGATION_DEEPLINK("navigation.deeplink"),

    /**
     * Triggered when registration flow has started.
     */
    REGISTRATION_STARTED("registration.started"),

    /**
     * Triggered when log in flow has started.
     */
    SIGN_IN_STARTED("signin.started"),

    /**
     * Triggered when Log in is complete.
     */
    SIGN_IN_COMPLETED("signin.completed"),

    /**
     * Triggered when registration is cancelled/abandoned.
     */
    REGISTRATION_ABANDONED("registration.abandoned"),

    /**
     * Triggered when Log in is cancelled/abandoned.
     */
    SIGN_IN_ABANDONED("signin.abandoned"),

    /**
     * Triggered when registration is submitted.
     */
    REGISTRATION_SUBMITTED("registration.submitted"),

    /**
     * Triggered when user saves consents.
     */
    SETTINGS_USER_CONSENTS_SAVED("settings.userConsentsSaved");

    /**
     * Several strings differ in form from their constant names. For example,
     * PLAYER_CONTENT_BUFFERING_START is sent as player.contentBufferingStarted, and
     * NAVIGATION_FULL_SCREEN_TOGGLED as navigation.fullscreenToggled. Copy them exactly.
     */
    override fun toString(): String = backendValue
}
