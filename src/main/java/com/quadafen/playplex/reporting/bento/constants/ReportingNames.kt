/*
 * Lists the keys the reporting code can put into a ReportMap, each paired with the exact string
 * BentoController uses as the key in a report's extras; the constant name itself is never sent.
 * The strings do not always follow the constant names: APP_COUNTRY sends v.countryName and GUID
 * sends v.vguid, and most but not all carry a v. prefix. The companion's value turns such a string
 * back into its constant.
 */
package com.quadafen.playplex.reporting.bento.constants

/**
 * This enum contains key names that are supported in the reporting tool
 */
enum class ReportingNames(val reportingNames: String) {
    /**
     * BentoController does not put ACTIVITY, CHANNEL, PREV_PAGE_NAME, PAGE_FRANCHISE, PAGE_NAME,
     * VID_FRANCHISE or VID_TITLE into extras. Their values fill the matching AppReportBuilder
     * fields instead, with ACTIVITY going to action.
     */
    ACTIVITY("v.activity"),
    BRAND_ID("v.brandID"),
    CHANNEL("v.channel"),
    PREV_PAGE_NAME("v.prevPageName"),
    CONTENT_CONTAINER("v.contentContainer"),
    CONTENT_STATUS("v.contentStatus"),
    TIME_SPENT("v.timeSpent"),
    SOURCE("v.source"),
    PV("v.pv"),
    PAGE_FRANCHISE("v.pageFranchise"),
    PAGE_SERIES("v.pageSeries"),
    FRANCHISE("v.franchise"),
    EVENT_NAME("v.eventName"),
    FRANCHISE_ID("v.franchiseID"),
    /**
     * BentoController uses this key three times: as page category, as page id, and in extras,
     * where it is sent as an empty string when missing.
     */
    PAGE_TYPE("v.pageType"),
    RELATED_TRAY_NAV("v.relatedTrayNav"),
    DIGITAL_EXCLUSIVE("v.digitalExclusive"),
    AUTOPLAYED("v.autoplayed"),
    MGID("v.mgid"),
    GUID("v.vguid"),
    EP_MGID("v.epmgid"),
    EP_LENGTH("v.epLength"),
    EP_COUNT("v.epCount"),
    EP_LATEST("v.epLatest"),
    APP_COUNTRY("v.countryName"),
    APP_GEO_COUNTRY("v.geocountryName"),
    VID_ARTIST("v.vidArtist"),
    VID_FRANCHISE("v.vidFranchise"),
    VID_TITLE("v.vidTitle"),
    VID_EPTITLE("v.vidEpTitle"),
    VID_CONT_DESCRIPTOR("v.vidcontDescriptor"),
    VID_CONTENT_TYPE("v.vidContentType"),
    VID_LENGTH("v.vidLength"),
    VID_OWNER("v.vidOwner"),
    VID_PLAYER_NAME("v.vidPlayerName"),
    VID_SERIES_TITLE("v.vidSeriesTitle"),
    VID_SERIES_TITLE_ID("v.vidSeriesTitleID"),
    MONOLITHIC("v.monolithic"),
    SEAMLESS("v.seamless"),
    SEGMENTED("v.segmented"),
    SEASON_N("v.seasonN"),
    EPISODE_N("v.episodeN"),
    SERIES_IN_SEASON("v.seriesInSeason"),
    LINEAR_PUB_DATE("v.linearPubDate"),
    ACT_NAME("v.actName"),
    DEST_URL("v.destURL"),
    ACT_PAGE_NAME("v.actPageName"),
    SOC_METHOD("v.socMethod"),
    /**
     * Sent without the v. prefix, and BentoController uses it only as the builder's page name.
     */
    PAGE_NAME("pageName"),
    SHOW_POSITION("v.showPosition"),
    PROFILE_NUMBER("v.profilenumber"),
    DEFAULT_PLAYER_AUDIO("v.defaultPlayerAudio"),
    CURRENT_PLAYER_AUDIO("v.currentPlayerAudio"),
    DEFAULT_PLAYER_SUBTITLES("v.defaultPlayerSubtitles"),
    CURRENT_PLAYER_SUBTITLES("v.currentPlayerSubtitles"),
    WATCHLIST("v.watchlist"),
    REG_STATUS("v.regStatus"),
    SUBSCRIPTION_SKU("v.subscriptionSKU"),
    COPPA("v.coppa"),
    ACCOUNT_ID("v.accountID"),
    SUBSCRIPTION_ID("v.subscriptionID"),
    SUBSCRIPTION_TIER("v.subscriptionTier"),
    PROFILE_ID("v.profileID"),
    PROFILE_ID_STATE("v.profileIDstate"),
    OFFLINE_MODE("v.offlineMode"),
    APP_NAME("v.appName"),
    APP_VERSION("v.appVersion"),
    APP_CLUSTER("v.clusterName"),
    APP_LANGUAGE("v.Language"),
    CAMPAIGN("v.campaign"),
    /**
     * It has no v. prefix, so it lands in extras under the bare key pev2.
     */
    PEV2("pev2"),
    LINK_DESTINATION("v.destination"),
    LINK_NAV_ID("v.linkNavID"),
    ORIENTATION("v.orientation"),
    ITEM_POSITION("v.itemPosition"),
    TEMPLATE_TYPE("v.templateType"),
    MOD_NAME("v.modname"),
    LEARNING_PREFERENCES("v.learningPref"),
    ITEM_TYPE("v.itemType"),
    TVE_MVPD("v.tvemvpd"),
    TVE_STEP("v.tveStep"),
    TVE_USRSTAT("v.tveUsrStat"),
    TVE_ERRCODE("v.tveerrcode"),
    SUBSCRIBER_STATE("v.subscriberState"),
    SUBSCRIPTION_STATUS("v.subscriptionStatus"),
    CANCELLATION_STATE("v.cancellationState"),
    AUTH_DAYS("v.authDays"),
    AUTH_EXPIRED("v.authExpired"),
    TEST_GROUP("v.testGroup"),
    SEARCH_EVENT("v.searchEvent"),
    SEARCH_RESULT("v.searchResult"),
    SEARCH_TA("v.searchTA"),
    SEARCH_TERM("v.searchTerm"),
    SEARCH_OVERLAY("v.searchOverlay"),
    SEARCH_ITEM_POSITION("v.searchItemPosition"),
    SEARCH_CONVERSION("v.searchConversion"),
    SEARCH_TYPE("v.searchType"),
    SEARCH_FEED_TYPE("v.searchFeedType"),
    SEARCH_OUTCOME("v.searchOutcome"),
    SEARCH_FAIL("v.searchFail"),
    SEARCH_ABANDON("v.searchAbandon"),
    DEEPLINK("v.deeplink"),
    /**
     * Always present in extras, because BentoController fills in No Filter when the map has no
     * value for it.
     */
    NAV_FILTER("v.NavFilter"),
    SHOWN_MODULE_IDS("v.shownModuleIds"),
    VIDEO_RECO("v.videoReco"),
    AUTH_SUITE_ID("v.authSuiteID"),
    AUTH_SUITE_MODAL_NAME("v.authSuiteModalName"),
    ENTRY_LOCATION("v.entryLocation"),
    ERROR_TYPE("v.errorType"),
    ERROR_PAGE("v.errorPage"),
    FAVE_CURRICULUM("v.faveCurriculum"),
    FAVE_SHOWS("v.faveShows"),
    NAV_ID("v.navID"),
    FAVORITES("v.favorites"),
    AGE_SUBPROFILE_ID("v.ageSubprofileID"),
    AVATAR("v.avatar"),
    BIRTHDATE("v.birthdate"),
    MODIFIED_PROFILE_ID("v.modifiedProfileID"),
    GAME_TITLE("v.gameTitle"),
    GAME_HEARTBEAT("v.gameHeartbeat"),
    CONTENT_ID("v.contentID"),
    CHAPTER_COUNT("v.chapterCount"),
    CHAPTER("v.chapter"),
    CHAPTER_SEEK_FROM("v.chapterSeekFrom"),
    USER_PAUSE("v.userPause"),
    MEDIA_TIME("v.mediaTime"),
    MEDIA_TIME_SEEK_FROM("v.v.mediaTimeSeekFrom"),
    UPDATE_TIME_SPENT("v.updatetimespent"),
    CONTENT_EXITED("v.contentexited"),
    ACCESS_METHOD("v.accessMethod"),
    CC_ENABLED("v.ccEnabled"),
    MODULES("v.modules"),
    REC_DATASOURCE("v.recdataSource"),

    ATTEMPTS_NUMBER("v.attemptNumber"),
    DOWNLOAD_SIZE_IN_KB("v.downloadSize"),
    PURCHASED_FROM("v.subPurchasedFrom"),
    SUBSCRIPTION_STORE("v.subscriptionStore"),

    ANIMATION_DETAIL("v.animationDetail"),
    EXIT_DESTINATION("v.exitDestination"),

    IS_KIDS_CONTENT("v.isKidsContent"),
    KIDS_FLAG("v.kidsFlag"),

    /**
     * These four strings contain spaces and no prefix, and they are used as extras keys exactly as
     * written.
     */
    KEY_NETWORK("Adjust Network"),
    KEY_CAMPAIGN("Adjust Campaign"),
    KEY_ADGROUP("Adjust Adgroup"),
    KEY_CREATIVE("Adjust Creative"),

    // GameSDK data
    GAME_SDK_DEVICE_MODEL("extra.deviceModel"),
    /**
     * The GameSDK keys mix an extra. prefix here with a v. prefix further down.
     */
    GAME_SDK_APP_VERSION("extra.appVersion"),
    GAME_SDK_PIE_PLAYER_VERSION("extra.piePlayerVersion"),
    GAME_SDK_APP_ID("extra.appId"),
    GAME_SDK_CMS_BRAND("v.cmsBrand"),
    GAME_SDK_CMS_PLATFORM("v.cmsPlatform"),
    CELL_SIZE("v.cellSize"),
    SOUND_EFFECTS("v.soundEffects"),
    DEVICE_VOLUME("v.deviceVolume");


    companion object {
        /**
         * Scans all constants in declaration order and returns the first whose string matches
         * exactly, case included; null or unknown input returns null. Example: value("pageName")
         * gives PAGE_NAME, while value("v.pagename") gives null.
         */
        fun value(input: String?): ReportingNames? = values().firstOrNull { it.reportingNames == input }
    }
}
