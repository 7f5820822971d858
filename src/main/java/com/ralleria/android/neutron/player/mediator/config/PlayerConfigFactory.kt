/*
 * Assembles the player's full configuration from three sources: build-time flavor settings, the
 * current remote AppConfiguration, and per-call remote values from PlayerRemoteConfigHolder. A
 * call to getPlayerConfig produces the context, features and ratings-overlay sections in one pass.
 * It also produces two lambdas that defer reading the advertising id and the CCPA option.
 */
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
 * Holds only references to its sources, so a config is rebuilt from them on every getPlayerConfig
 * call.
 */
class PlayerConfigFactory @Inject constructor(
    private var configHolder: PlayerRemoteConfigHolder,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val advertIdStorageReader: AdvertisingIdStorageReader,
    private val consentManagement: ConsentManagement
) {
    /**
     * The getter reads the holder on every access, so values within one build come from whatever
     * configuration is current at each read.
     */
    private val appConfig
    get() = appConfigurationHolder.get()

    /**
     * Advertising id and CCPA option are lambdas, read only when the consumer invokes them, not at
     * build time. Each getPlayerFlavorRemoteConfig call builds a fresh object from the holder.
     * Amazon A9 and Moat plugins also require FreeWheel. For example, with FreeWheel off and an A9
     * app id set, amazonA9Enabled is false, yet featuresConfig still carries the id. Likewise
     * featuresConfig.isMoatEnabled takes the remote flag without the FreeWheel check.
     */
    fun getPlayerConfig(): PlayerConfig = PlayerConfig(
        contextConfig = PlayerContextConfig(
            advertisingId = { advertIdStorageReader.advertisingId },
            ccpaOption = { consentManagement.getCcpaOption() },
            pluginConfig = PluginConfig(
                bentoEnabled = playerFlavorConfig.bentoEnabled,
                controlsTimeout = configHolder.getPlayerFlavorRemoteConfig().controlsTimeoutSeconds,
                freeWheelEnabled = playerFlavorConfig.adsConfig.freeWheelEnabled,
                amazonA9Enabled = playerFlavorConfig.adsConfig.freeWheelEnabled && playerFlavorConfig.adsConfig.amazonA9AppId != null,
                openMeasurementEnabled = playerFlavorConfig.adsConfig.openMeasurementEnabled,
                youboraEnabled = playerFlavorConfig.youboraEnabled,
                moatEnabled = playerFlavorConfig.adsConfig.freeWheelEnabled && appConfig.isMoatEnabled,
                mediagenOverlayEnabled = playerFlavorConfig.mediagenOverlayEnabled,
                freeWheelClientSideEnabled = appConfig.freeWheelClientSideEnabled,
                adsDaiNonceEnabled = appConfig.adsDaiNonceEnabled
            ),
            principalEnabled = configHolder.getPlayerFlavorRemoteConfig().principalEnabled,
            uvpPlayerEnabled = appConfig.uvpPlayerEnabled,
            dopplerEnable = configHolder.getPlayerFlavorRemoteConfig().dopplerEnable,
            isOverlayFromNeutron = configHolder.getPlayerFlavorRemoteConfig().isOverlayFromNeutron,
            trackingAVIAProfileUrl = appConfig.trackingAVIAProfileUrl
        ),
        featuresConfig = PlayerFeaturesConfig(
            areAdMarkersEnabled = playerFlavorConfig.showAdMarkers,
            loadingViewsEnabled = playerFlavorConfig.loadingViewsEnabled,
            isMoatEnabled = appConfig.isMoatEnabled,
            pauseAdsEnabled = appConfig.pauseAdsEnabled,
            innovidAdsEnabled = appConfig.innovidAdsEnabled,
            amazonA9AppId = playerFlavorConfig.adsConfig.amazonA9AppId
        ),
        playerRatingsOverlayConfig = PlayerRatingsOverlayConfig(
            showRatingOverlay = appConfig.showRatingOverlay,
            clickUrl = appConfig.ratingsRegulationUrl,
            sizePercentage = appConfig.ratingOverlaySizePercentage,
            duration = appConfig.ratingOverlayDuration,
            positionPercentageX = appConfig.ratingOverlayPosPercentageX,
            positionPercentageY = appConfig.ratingOverlayPosPercentageY
        )
    )
}
