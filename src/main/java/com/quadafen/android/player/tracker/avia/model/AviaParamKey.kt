/*
 * Lists the tracker context parameters, each holding the dotted string key it is sent under. Every
 * key shares the "context." prefix.
 */
package com.quadafen.android.player.tracker.avia.model

enum class AviaParamKey(val key: String) {
    APP_NAME("context.appName"),
    APP_VERSION("context.appVersion"),
    YOUBORA_ACCOUNT_CODE("context.accountCode"),
    BRAND_NAME("context.brandName"),
    CONNECTION_TYPE("context.connectionType"),
    COUNTRY_NAME("context.countryName"),
    DEVICE_INFO("context.deviceInfo"),
    IS_EPISODE("context.isEpisode"),
    MEDIA_DURATION("context.mediaDuration"),
    MEDIA_ID("context.mediaId"),
    SCREEN_SIZE("context.screenSize"),
    SERIES_TITLE("context.seriesTitle"),
    VIDEO_EPISODE_TITLE("context.vidEpTitle");
}
