/*
 * Converts the remote app-configuration feed model into the domain AppConfiguration, and
 * separately extracts the feed's A/B test into an AbTest. The main mapping reads every field
 * through safe calls, so a missing feed, a missing configuration object or a missing sub-section
 * all produce a complete configuration filled with defaults instead of failing. Nested sections
 * are handed to helper mappers and private functions, and their results are gathered into one
 * constructor call. The injected platform provider is read only while mapping the sunset section,
 * to pick the store URL for the current device type.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AppConfigFeedAPI
import com.zalravio.android.neutron.datasource.remote.model.AppConfigurationAPI
import com.zalravio.android.neutron.datasource.remote.model.SunsetConfigurationApi
import com.zalravio.android.neutron.datasource.remote.model.StoreUrlsApi
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.EndpointUrls
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.configuration.model.SunsetConfiguration
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.configuration.model.VideoOverlayRecNumber
import com.quadafen.playplex.domain.configuration.model.screen.ScreensConfiguration
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.PlatformType
import javax.inject.Inject

/**
 * Holds no state besides the injected platform provider, so one instance can map any number of
 * feeds, and each call depends only on its input and the provider's current platform type.
 */
class AppConfigurationMapper @Inject constructor(
    private val platformProvider: PlatformTypeProvider
) {
    /**
     * Unwraps the feed envelope; when data or its appConfiguration is null, the nullable overload
     * receives null and returns an all-defaults configuration.
     */
    fun mapConfiguration(apiItem: AppConfigFeedAPI): AppConfiguration {
        return mapConfiguration(apiItem.data?.appConfiguration)
    }

    /**
     * Each value falls back on its own when its section is absent: flags usually become false,
     * strings become empty, collections become empty, and some optional values stay null.
     * displayLocksEnabled and userProfilesEnabled are the exceptions and default to true.
     */
    fun mapConfiguration(apiItem: AppConfigurationAPI?): AppConfiguration {
        //Screen Mapping
        val screenPreambles = ScreenPreambleMapper.map(apiItem?.screens)
        val appName = apiItem?.appName.orEmpty()
        // takeIf rejects null, zero and negative sizes, so 0 or -3 become 10 while 25 stays 25.
        val pageSize = apiItem?.pageSize.takeIf { it != null && it > 0 } ?: 10
        val propertyUrls = mapEndpointUrls(apiItem)
        val screenConfiguration = ScreensConfiguration(screenPreambles)
        val templateZones = mapTemplateZones(apiItem)
        val policyInfo = PolicyInfoMapper.map(apiItem)
        val bridgeServiceUrl = apiItem?.bridgeServiceUrl.orEmpty()
        val moatEnabled = apiItem?.video?.moatEnabled ?: false
        val fetchPlayheads = apiItem?.video?.fetchPlayheads ?: false
        val clipPrerollsEnabled = apiItem?.video?.clipPrerollsEnabled ?: false
        val marketingEnabled = apiItem?.trackers?.marketingEnabled ?: false
        val voiceControlEnabled = apiItem?.voiceControlEnabled ?: false
        val adjustEnabled = apiItem?.trackers?.adjustEnabled ?: false
        val brazeEnabled = apiItem?.trackers?.brazeEnabled ?: false
        // The Youbora account code is read straight from the raw trackers section, while the next
        // line also hands that same section to TrackersMapper, so both values come from one source
        // object.
        val trackingYouboraAccountCode = apiItem?.trackers?.accountCodeYoubora.orEmpty()
        val trackers = TrackersMapper.map(apiItem?.trackers)
        val chromeCastFlags = mapChromeCastFlags(apiItem)
        val helpshiftEnabled = apiItem?.trackers?.helpshiftEnabled ?: false
        val searchTypes = apiItem?.search?.searchTypes ?: emptyList()
        val searchServiceEnabled = apiItem?.search?.searchServiceEnabled ?: false
        val searchPredictiveServiceEnabled = apiItem?.search?.searchPredictiveServiceEnabled ?: false
        val promotionDataSource = apiItem?.promotionDataSource.orEmpty()
        val gdprEnabled = apiItem?.trackers?.gdprEnabled ?: false
        val authOptions = AuthOptionsMapper.map(apiItem?.authOptions)
        // Stays null when the feed has no purchase descriptions, rather than an empty default, so
        // consumers must handle null.
        val purchaseDescriptions = apiItem?.purchaseDescriptions?.let { it.mapToPurchaseDescriptions() }
        // Defaults to 5 only when the value is absent; a configured 0 or negative value is passed
        // through unchanged.
        val videoPlayerAutoHideTime = apiItem?.video?.videoPlayerAutoHideTime ?: 5
        val ageGatePass = apiItem?.ageGatePass ?: 0
        val roadblockPolicy = mapRoadblockVisibilityPolicy(apiItem)
        val textOverrides = apiItem?.textOverrides ?: emptyMap()
        val inAppUpdate = apiItem?.appUpdate?.let { it.mapToAppUpdate() }
        val customerSupportEmail = apiItem?.customerSupportEmail.orEmpty()
        // Defaults to true, so locks are displayed unless the feed explicitly sends false.
        val displayLocksEnabled = apiItem?.authOptions?.displayLocksEnabled ?: true
        val principalEnabled = apiItem?.video?.principalEnabled ?: false
        // Null when the feed has no eventCollector section; EventCollectorMapper is only called
        // with a non-null value.
        val eventCollectorEnabled: EventCollectorConfig? = apiItem?.eventCollector?.let { EventCollectorMapper.map(it) }
        val canSkipSubscriptionScreen = apiItem?.authOptions?.canSkipSubscriptionScreen ?: false
        // Defaults to true like displayLocksEnabled, so profiles stay on when authOptions is
        // missing.
        val profilesEnabled = apiItem?.authOptions?.userProfilesEnabled ?: true
        val disableRelatedTray = apiItem?.video?.disableRelatedTray ?: false
        val upNextOverlayEnabled = apiItem?.video?.upNextOverlayEnabled ?: false
        val uvpEnabled = apiItem?.video?.uvpPlayerEnabled ?: false
        val pauseAdsEnabled = apiItem?.video?.pauseAdsEnabled ?: false
        val innovidAdsEnabled = apiItem?.video?.innovidAdsEnabled ?: false
        val freeWheelEnabled = apiItem?.video?.freeWheelEnabled ?: false
        val adsDaiNonceEnabled = apiItem?.video?.adsDaiNonceEnabled ?: false
        val showRatingIcon = apiItem?.player?.showRatingIcons ?: false
        // Kept nullable with no empty-string fallback, unlike the external service URLs below.
        val ratingsRegulationUrl = apiItem?.player?.ratingsRegulationUrl
        // This value and the three that follow fall back to 0 when the player section or the field
        // is missing, and no range check is applied to them.
        val ratingIconSize = apiItem?.player?.sizePercentage ?: 0
        val ratingOverlayDuration = apiItem?.player?.overlayDuration ?: 0
        val ratingOverlayPercentageX = apiItem?.player?.positionPercentageX ?: 0
        val ratingOverlayPercentageY = apiItem?.player?.positionPercentageY ?: 0
        // Passed through as-is, so null reaches the domain model when the feed omits it.
        val upNextCountdownValue = apiItem?.upNextCountdownValue
        val videoRecNumber = mapVideoOverlayRecNumber(apiItem)
        val upsellEndcardEnabled = apiItem?.video?.upsellEndcardEnabled ?: false
        val watchlistEnabled = apiItem?.video?.watchlistEnabled ?: false
        // Two separate watchlist flags are read from different places: the earlier one from the
        // video section and this one from the top-level watchlistScreenEnabled field. They are
        // passed on as two distinct properties.
        val watchlistEnabledNew = apiItem?.watchlistScreenEnabled ?: false
        val trackingAVIAProfileUrl = apiItem?.externalServiceUrls?.trackingAVIAProfileUrl.orEmpty()
        val userHelpPageUrl = apiItem?.externalServiceUrls?.userHelpPageUrl.orEmpty()
        val forgotPINPageUrl = apiItem?.externalServiceUrls?.forgotPINPageUrl.orEmpty()
        val consentLearnMoreUrl = apiItem?.externalServiceUrls?.consentLearnMoreUrl.orEmpty()
        val plutoTvMultiChannelSelectorEnabled = apiItem?.video?.plutoTvMultiChannelSelectorEnabled ?: false
        val simulcastMultiChannelSelectorEnabled = apiItem?.video?.simulcastMultiChannelSelectorEnabled ?: false
        val plutoTvEpgEnabled = apiItem?.video?.plutoTvEpgEnabled ?: false
        val simulcastEpgEnabled = apiItem?.video?.simulcastEpgEnabled ?: false
        val multiUserProfilesEnabled = apiItem?.multiUserProfilesEnabled ?: false
        val enhancedNavigationEnabled = apiItem?.enhancedNavigationEnabled ?: false
        // Taken from the video section's a9testmode field and exposed under the
        // advertisementId5Enabled name.
        val advertisementId5Enabled = apiItem?.video?.a9testmode ?: false
        val signInToWatchEnabled = apiItem?.authOptions?.signInToWatchEnabled ?: false
        // Sourced from the top-level containsAdultAndKidsContent field.
        val middleEastAdultEnabled = apiItem?.containsAdultAndKidsContent ?: false
        val enhancedPropertyDetailsEnabled = apiItem?.enhancedPropertyDetailsEnabled ?: false
        val areYouStillWatchingEnabled = apiItem?.video?.areYouStillWatchingEnabled ?: false
        val oneMinuteAreYouStillWatchingTimeoutEnabled =
            apiItem?.video?.oneMinuteAreYouStillWatchingTimeoutEnabled ?: false
        val kidsCompliantSearchEnabled = apiItem?.kidsCompliantSearchEnabled ?: false
        val parentalPinEnabled = apiItem?.parentalPinEnabled ?: false
        val screenFlags = ScreenFlagsMapper.map(apiItem?.screenFlags)
        val masterPIN = apiItem?.masterPIN.orEmpty()
        // Passed to adHolidayPeriodInSeconds, so the feed value is treated as seconds; it is 0
        // when absent.
        val adHolidayPeriod = apiItem?.video?.adHolidayPeriod ?: 0

        // Named arguments keep this long list order-independent. soundEffects, gamesPreroll,
        // sunset and featureFlags are computed inline here, and the sunset mapping reads the
        // provider's platform type at the time of this call.
        return AppConfiguration(
            screensConfiguration = screenConfiguration,
            templateZones = templateZones,
            pageSize = pageSize,
            endpointUrls = propertyUrls,
            isCastEnabled = chromeCastFlags,
            isHelpshiftEnabled = helpshiftEnabled,
            policyInfo = policyInfo,
            bridgeServiceUrl = bridgeServiceUrl,
            isMoatEnabled = moatEnabled,
            clipPrerollsEnabled = clipPrerollsEnabled,
            marketingEnabled = marketingEnabled,
            trackVoiceControl = voiceControlEnabled,
            adjustEnabled = adjustEnabled,
            brazeEnabled = brazeEnabled,
            trackingYouboraAccountCode = trackingYouboraAccountCode,
            authOptions = authOptions,
            purchaseDescriptions = purchaseDescriptions,
            fetchPlayheads = fetchPlayheads,
            searchTypes = searchTypes,
            isSearchServiceEnabled = searchServiceEnabled,
            isSearchPredictiveServiceEnabled = searchPredictiveServiceEnabled,
            promotionDataSource = promotionDataSource,
            isGdprEnabled = gdprEnabled,
            videoPlayerControlsAutoHideTime = videoPlayerAutoHideTime,
            appName = appName,
            ageGatePass = ageGatePass,
            customerSupportEmail = customerSupportEmail,
            roadblockVisibilityPolicy = roadblockPolicy,
            inAppUpdate = inAppUpdate,
            textOverrides = textOverrides,
            displayLocksEnabled = displayLocksEnabled,
            principalEnabled = principalEnabled,
            uvpPlayerEnabled = uvpEnabled,
            pauseAdsEnabled = pauseAdsEnabled,
            innovidAdsEnabled = innovidAdsEnabled,
            freeWheelClientSideEnabled = freeWheelEnabled,
            adsDaiNonceEnabled = adsDaiNonceEnabled,
            eventCollectorConfig = eventCollectorEnabled,
            canSkipSubscriptionScreen = canSkipSubscriptionScreen,
            userProfilesEnabled = profilesEnabled,
            disableRelatedTray = disableRelatedTray,
            upNextOverlayEnabled = upNextOverlayEnabled,
            showRatingOverlay = showRatingIcon,
            ratingsRegulationUrl = ratingsRegulationUrl,
            ratingOverlaySizePercentage = ratingIconSize,
            ratingOverlayDuration = ratingOverlayDuration,
            ratingOverlayPosPercentageX = ratingOverlayPercentageX,
            ratingOverlayPosPercentageY = ratingOverlayPercentageY,
            upNextCountdownValue = upNextCountdownValue,
            videoOverlayRecNumber = videoRecNumber,
            trackers = trackers,
            upsellEndcardEnabled = upsellEndcardEnabled,
            watchlistEnabled = watchlistEnabled,
            watchlistEnabledNew = watchlistEnabledNew,
            plutoTvMultiChannelSelectorEnabled = plutoTvMultiChannelSelectorEnabled,
            simulcastMultiChannelSelectorEnabled = simulcastMultiChannelSelectorEnabled,
            plutoTvEpgEnabled = plutoTvEpgEnabled,
            simulcastEpgEnabled = simulcastEpgEnabled,
            multiUserProfilesEnabled = multiUserProfilesEnabled,
            enhancedNavigationEnabled = enhancedNavigationEnabled,
            advertisementId5Enabled = advertisementId5Enabled,
            areYouStillWatchingEnabled = areYouStillWatchingEnabled,
            oneMinuteAreYouStillWatchingTimeoutEnabled = oneMinuteAreYouStillWatchingTimeoutEnabled,
            signInToWatchEnabled = signInToWatchEnabled,
            middleEastAdultEnabled = middleEastAdultEnabled,
            trackingAVIAProfileUrl = trackingAVIAProfileUrl,
            userHelpPageUrl = userHelpPageUrl,
            forgotPINPageUrl = forgotPINPageUrl,
            consentLearnMoreUrl = consentLearnMoreUrl,
            enhancedPropertyDetailsEnabled = enhancedPropertyDetailsEnabled,
            kidsCompliantSearchEnabled = kidsCompliantSearchEnabled,
            parentalPinEnabled = parentalPinEnabled,
            screenFlags = screenFlags,
            masterPin = masterPIN,
            adHolidayPeriodInSeconds = adHolidayPeriod,
            soundEffectsEnabled = apiItem?.soundEffectsEnabled ?: false,
            gamesPrerollEnabled = apiItem?.gamesPrerollEnabled ?: false,
            sunsetConfiguration = mapSunsetConfiguration(apiItem?.sunsetConfiguration, platformProvider.platformType),
            featureFlags = FeatureFlagsMapper.map(apiItem?.featureFlags)
        )
    }

    /**
     * Returns EndpointUrls.EMPTY when the whole section is missing. When the section exists,
     * propertyByUrlKey and abTestsNotifyUrl are copied unchanged, and every other URL is turned
     * into an empty string if null.
     */
    private fun mapEndpointUrls(apiItem: AppConfigurationAPI?): EndpointUrls {
        val urls = apiItem?.endpointUrls ?: return EndpointUrls.EMPTY
        return EndpointUrls(
            propertyByUrlKey = urls.propertyByUrlKey,
            propertyFeedUrl = urls.propertyFeedUrl.orEmpty(),
            abTestsNotifyUrl = urls.abTestsNotifyUrl,
            contentItemsUrl = urls.contentItemsUrl.orEmpty(),
            searchServiceUrl = urls.searchServiceUrl.orEmpty(),
            searchPredictiveServiceUrl = urls.searchPredictiveServiceUrl.orEmpty(),
            searchDictionaryUrl = urls.searchDictionaryUrl.orEmpty(),
            addFavoriteContentUrl = urls.addFavoriteContentUrl.orEmpty(),
            addSearchAndSelectedUrl = urls.addSearchAndSelected.orEmpty(),
            deeplinkUrl = urls.deeplinkUrl.orEmpty()
        )
    }

    /**
     * Builds a map holding only the zones whose summary is non-null. For example, when only
     * editorialSponsorship is set, the result has the single entry EDITORIAL_SPONSORSHIP to that
     * string. A missing templateZones section gives an empty map.
     */
    private fun mapTemplateZones(apiItem: AppConfigurationAPI?): Map<TemplateZoneType, String> {
        val zones = apiItem?.templateZones ?: return emptyMap()
        return mapOf(
            TemplateZoneType.MASSIVE_UPSELL_EXIT to zones.massiveUpsellExit,
            TemplateZoneType.LIVE_PLUTO_CHANNEL_SELECTOR to zones.livePlutoChannelSelector,
            TemplateZoneType.SIMULCAST_CHANNEL_SELECTOR to zones.simulcastChannelSelector,
            TemplateZoneType.EDITORIAL_SPONSORSHIP to zones.editorialSponsorship,
            TemplateZoneType.CHARACTER_NAVIGATION to zones.characterNavigation
        ).mapNotNull { (zone, summary) ->
            if (summary != null) zone to summary else null
        }.toMap()
    }

    /**
     * Matches exact, case-sensitive strings, so "Never", an unknown value or a missing field all
     * yield null rather than a default policy.
     */
    private fun mapRoadblockVisibilityPolicy(apiItem: AppConfigurationAPI?): RoadblockVisibilityPolicy? {
        return when (apiItem?.showOnboarding) {
            "forFirstTimeUser" -> RoadblockVisibilityPolicy.FOR_FIRST_TIME_USER
            "alwaysWhenUnauthorized" -> RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED
            "never" -> RoadblockVisibilityPolicy.NEVER
            else -> null
        }
    }

    /**
     * Works like the roadblock mapping: only "single" or "multiple" map to a value, and anything
     * else, including a missing video section, gives null.
     */
    private fun mapVideoOverlayRecNumber(apiItem: AppConfigurationAPI?): VideoOverlayRecNumber? {
        return when (apiItem?.video?.videoOverlayRecNumber) {
            "single" -> VideoOverlayRecNumber.SINGLE
            "multiple" -> VideoOverlayRecNumber.MULTIPLE
            else -> null
        }
    }

    /**
     * Cast support is off unless the video section explicitly enables it.
     */
    private fun mapChromeCastFlags(apiItem: AppConfigurationAPI?): Boolean {
        return apiItem?.video?.chromeCastEnabled ?: false
    }

    /**
     * Null when the feed has no sunset section. Otherwise every field is copied unchanged except
     * storeUrl, which is reduced from the per-platform set to the one URL for the given platform,
     * and stays null if storeUrls is missing.
     */
    private fun mapSunsetConfiguration(apiItem: SunsetConfigurationApi?, platformType: PlatformType): SunsetConfiguration? {
        return apiItem?.let {
            SunsetConfiguration(
                callToActionText = it.callToActionText,
                titleText = it.titleText,
                descriptionText = it.descriptionText,
                redirectBrandLogoUrl = it.redirectBrandLogoUrl,
                backgroundImageUrl = it.backgroundImageUrl,
                isDismissable = it.isDismissable,
                primaryButton = it.primaryButton,
                secondaryButton = it.secondaryButton,
                storeUrl = it.storeUrls?.mapStoreUrl(platformType),
                helpScreenDescription = it.helpScreenDescription
            )
        }
    }

    /**
     * A separate public entry point that reads the feed's top-level test rather than the app
     * configuration. It returns null when either the feed or its test is null.
     */
    fun mapAbTest(apiItem: AppConfigFeedAPI?): AbTest? {
        val abTest = apiItem?.test
        return abTest?.let {
            AbTest(
                id = it.id,
                screenName = it.screenName,
                testGroup = it.testGroup,
                notificationToken = it.notificationToken
            )
        }
    }

    /**
     * Because this when is used as an expression over the enum, it must cover every PlatformType,
     * and adding a new platform value fails compilation until a branch is added. For example,
     * FIRE_TV selects the androidfiretv field, and a null field yields a null store URL.
     */
    private fun StoreUrlsApi.mapStoreUrl(platformType: PlatformType): String? {
        return when (platformType) {
            PlatformType.ANDROID -> this.android
            PlatformType.ANDROID_TV -> this.androidtv
            PlatformType.FIRE_TV -> this.androidfiretv
        }
    }
}
