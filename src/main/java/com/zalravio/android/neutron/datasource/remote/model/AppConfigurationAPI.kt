/*
 * Deserialisation model for the app configuration: a flat set of optional settings plus nested
 * blocks for endpoints, module URLs, video, player and event collector. Each property defaults to
 * null, so a missing key leaves it null. Mappers such as EventCollectorMapper, FeatureFlagsMapper
 * and the screen flag mappers choose the fallbacks. The nested types only hold data.
 */
package com.zalravio.android.neutron.datasource.remote.model

/**
 * The configuration block of the configuration endpoint's response.
 */
data class AppConfigurationAPI(
    val screens: List<AppConfigScreenAPI>? = null,
    val appName: String? = null,
    val pageSize: Int? = null,
    val endpointUrls: EndpointUrlsAPI? = null,
    val templateZones: TemplateZonesApi? = null,
    val moduleUrls: ModuleUrlsAPI? = null,
    val bridgeServiceUrl: String? = null,
    val video: VideoConfigAPI? = null,
    val trackers: TrackersAPI? = null,
    val voiceControlEnabled: Boolean? = null,
    val search: SearchAPI? = null,
    val promotionDataSource: String? = null,
    val authOptions: AuthOptionsAPI? = null,
    val purchaseDescriptions: PurchaseDescriptionsAPI? = null,
    val ageGatePass: Int? = null,
    val showOnboarding: String? = null,
    val textOverrides: Map<String, String>? = null,
    val appUpdate: AppUpdateAPI? = null,
    val customerSupportEmail: String? = null,
    val eventCollector: EventCollectorAPI? = null,
    val player: PlayerConfigAPI? = null,
    val upNextCountdownValue: Int? = null,
    val watchlistScreenEnabled: Boolean? = null,
    val externalServiceUrls: ExternalServiceUrlsAPI? = null,
    val multiUserProfilesEnabled: Boolean? = null,
    val enhancedNavigationEnabled: Boolean? = null,
    val containsAdultAndKidsContent: Boolean? = null,
    val enhancedPropertyDetailsEnabled: Boolean? = null,
    val kidsCompliantSearchEnabled: Boolean? = null,
    val parentalPinEnabled: Boolean? = null,
    val screenFlags: ScreenFlagsAPI? = null,
    val masterPIN: String? = null,
    val soundEffectsEnabled: Boolean? = null,
    val gamesPrerollEnabled: Boolean? = null,
    val sunsetConfiguration: SunsetConfigurationApi? = null,
    val featureFlags: FeatureFlagsApi? = null
) {
    // Endpoint URLs the app calls, for property feeds, content items, search, favourites, A/B test
    // notification and deeplink resolution, kept as raw strings.
    data class EndpointUrlsAPI(
        val propertyByUrlKey: String? = null,
        val propertyFeedUrl: String? = null,
        val abTestsNotifyUrl: String? = null,
        val contentItemsUrl: String? = null,
        val searchServiceUrl: String? = null,
        val searchPredictiveServiceUrl: String? = null,
        val searchDictionaryUrl: String? = null,
        val addFavoriteContentUrl: String? = null,
        val addSearchAndSelected: String? = null,
        val deeplinkUrl: String? = null
    )

    // Links to legal and help pages such as the privacy policy, terms of service, refund FAQ and
    // ratings information, kept as strings.
    data class ModuleUrlsAPI(
        val privacyPolicyChangesUrl: String? = null,
        val refundFaqUrl: String? = null,
        val privacyPolicyFaqsUrl: String? = null,
        val closedCaptionSupportUrl: String? = null,
        val copyrightNoticeUrl: String? = null,
        val privacyPolicyUrl: String? = null,
        val cookiePrivacyPolicyUrl: String? = null,
        val termsOfServiceUrl: String? = null,
        val adChoicesDisclosureUrl: String? = null,
        val tvRatingsUrl: String? = null,
        val californiaNotice: String? = null
    )

    // Playback switches covering ads, casting, up-next, the related tray, guides, channel
    // selectors and are-you-still-watching behaviour. Most are Booleans where null means the feed
    // sent no value; videoOverlayRecNumber is a String and adHolidayPeriod a Long.
    data class VideoConfigAPI(
        val moatEnabled: Boolean? = null,
        val fetchPlayheads: Boolean? = null,
        val clipPrerollsEnabled: Boolean? = null,
        val videoPlayerAutoHideTime: Int? = null,
        val principalEnabled: Boolean? = null,
        val disableRelatedTray: Boolean? = null,
        val upNextOverlayEnabled: Boolean? = null,
        val uvpPlayerEnabled: Boolean? = null,
        val pauseAdsEnabled: Boolean? = null,
        val innovidAdsEnabled: Boolean? = null,
        val freeWheelEnabled: Boolean? = null,
        val adsDaiNonceEnabled: Boolean? = null,
        val chromeCastEnabled: Boolean? = null,
        val videoOverlayRecNumber: String? = null,
        val upsellEndcardEnabled: Boolean? = null,
        val watchlistEnabled: Boolean? = null,
        val plutoTvMultiChannelSelectorEnabled: Boolean? = null,
        val simulcastMultiChannelSelectorEnabled: Boolean? = null,
        val plutoTvEpgEnabled: Boolean? = null,
        val simulcastEpgEnabled: Boolean? = null,
        val a9testmode: Boolean? = null,
        val areYouStillWatchingEnabled: Boolean? = null,
        val oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean? = null,
        val adHolidayPeriod: Long? = null
    )

    // Settings for the player's rating overlay: whether to show rating icons, a regulation URL,
    // and integer values for the overlay's size, duration and position.
    data class PlayerConfigAPI(
        val showRatingIcons: Boolean? = null,
        val ratingsRegulationUrl: String? = null,
        val sizePercentage: Int? = null,
        val overlayDuration: Int? = null,
        val positionPercentageX: Int? = null,
        val positionPercentageY: Int? = null
    )

    // Raw event collector settings. EventCollectorMapper turns missing values into empty strings
    // or lists, into 0, or into the 10 and 1 defaults for the video and ad heartbeat intervals.
    data class EventCollectorAPI(
        val appId: String? = null,
        val mainUrl: String? = null,
        val appHeartbeatInterval: Long? = null,
        val firstAppHeartbeatDelay: Long? = null,
        val deletePathsFromEvent: List<String>? = null,
        val videoHeartbeatInterval: Long? = null,
        val adHeartbeatInterval: Long? = null,
        val progressMarkerTimeInterval: Int? = null
    )
}
