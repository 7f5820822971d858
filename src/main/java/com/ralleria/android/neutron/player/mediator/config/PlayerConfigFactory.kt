package com.ralleria.android.neutron.player.mediator.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerRatingsOverlayConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

/**
 * Builds player settings from the remote and app configuration held at call time, plus flavor
 * settings and consent.
 */
class PlayerConfigFactory @Inject constructor(
    private var configHolder: PlayerRemoteConfigHolder,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val advertIdStorageReader: AdvertisingIdStorageReader,
    private val consentManagement: ConsentManagement
) {
    /**
     * Reads the holder on every access, so one getPlayerConfig call may read it many times.
     */
    private val appConfig
    get() = appConfigurationHolder.get()

    /**
     * Builds a new config on each call. The advertising ID and CCPA option are lambdas, so they
     * are read when the player asks for them, not here. The Amazon A9 flag needs FreeWheel enabled
     * and an A9 app ID. The FreeWheel Moat flag needs FreeWheel enabled too, but the feature-level
     * moatEnabled flag takes the app setting alone.
     */
    fun getPlayerConfig(): PlayerConfig = PlayerConfig(
        context = PlayerContextConfig(
            advertisingIdProvider = { advertIdStorageReader.advertisingId },
            ccpaOptionProvider = { consentManagement.ccpaOption },
            pluginConfig = PluginConfig(
                dependencyInjectionEnabled = playerFlavorConfig.bentoEnabled,
                controlsTimeoutSeconds = configHolder.getPlayerFlavorRemoteConfig().controlsTimeoutSeconds,
                freeWheelEnabled = playerFlavorConfig.adsConfig.freeWheelEnabled,
                freeWheelAmazonA9Enabled = playerFlavorConfig.adsConfig.freeWheelEnabled && playerFlavorConfig.adsConfig.amazonA9AppId != null,
                openMeasurementEnabled = playerFlavorConfig.adsConfig.openMeasurementEnabled,
                youboraEnabled = playerFlavorConfig.youboraEnabled,
                freeWheelMoatEnabled = playerFlavorConfig.adsConfig.freeWheelEnabled && appConfig.isMoatEnabled,
                mediagenOverlayEnabled = playerFlavorConfig.mediagenOverlayEnabled,
                freeWheelClientSideEnabled = appConfig.freeWheelClientSideEnabled,
                adsDaiNonceEnabled = appConfig.adsDaiNonceEnabled
            ),
            pluginDopplerEnabled = configHolder.getPlayerFlavorRemoteConfig().principalEnabled,
            pluginUvpEnabled = appConfig.uvpPlayerEnabled,
            pluginDopplerReporterEnabled = configHolder.getPlayerFlavorRemoteConfig().dopplerEnable,
            pluginMediagenOverlayEnabled = configHolder.getPlayerFlavorRemoteConfig().isOverlayFromNeutron,
            playerAviaTrackingProfile = appConfig.trackingAVIAProfileUrl
        ),
        playerFeatures = PlayerFeaturesConfig(
            showAutoMarkers = playerFlavorConfig.showAdMarkers,
            loadingViewsEnabled = playerFlavorConfig.loadingViewsEnabled,
            moatEnabled = appConfig.isMoatEnabled,
            pauseAdsEnabled = appConfig.pauseAdsEnabled,
            innovidAdsEnabled = appConfig.innovidAdsEnabled,
            amazonA9AppId = playerFlavorConfig.adsConfig.amazonA9AppId
        ),
        ratingsOverlay = PlayerRatingsOverlayConfig(
            isEnabled = appConfig.showRatingOverlay,
            ratingsRegulationLink = appConfig.ratingsRegulationUrl,
            ratingsRegulationSize = appConfig.ratingOverlaySizePercentage,
            ratingsRegulationDuration = appConfig.ratingOverlayDuration,
            ratingsRegulationPositionX = appConfig.ratingOverlayPosPercentageX,
            ratingsRegulationPositionY = appConfig.ratingOverlayPosPercentageY
        )
    )
}
