/*
 * Collects the settings of one app flavor in a single interface, one abstract property per feature
 * area. None of the properties has a getter or default, so an implementation must supply every one
 * of them. Several of the values are small data classes from this package holding one Boolean
 * each: ContentCardsConfig, WinbackSubscriptionConfig and PremiumSettingsConfig.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.zalravio.config.NetworkRegion
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestingConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bff.BffConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.ReportingTrackersFlags
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.MigrateAccountStrategy
import com.ralleria.android.neutron.modulesapi.splash.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig

/**
 * Because it extends ReportingConfig and AbTestingConfig, one FlavorConfig instance can be passed
 * wherever either of those types is required.
 */
interface FlavorConfig : ReportingConfig, AbTestingConfig {
    val brand: String
    val splashConfig: SplashConfig
    val reportingTrackersFlags: ReportingTrackersFlags
    val authConfig: AuthConfig
    val networkRegion: NetworkRegion
    val bentoConfig: BentoConfig
    val settingsConfig: SettingsConfig
    val rootDetectorConfig: RootDetectorConfig
    val aviaCastDebugOptionAvailable: Boolean
    val playerFlavorConfig: PlayerFlavorConfig
    val accountsMigrationType: MigrateAccountStrategy
    val subscriptionMigrationType: MigrateSubscriptionStrategy
    val defaultApiType: ApiType
    val bffConfig: BffConfig
    val fallbackImageAllowed: Boolean
    val tabletLandscapeOrientationConfig: TabletLandscapeOrientationConfig
    /**
     * The declared type is RelatedTrayConfig.LocalConfig, so this property cannot hold a value of
     * any other RelatedTrayConfig type.
     */
    val relatedTrayConfig: RelatedTrayConfig.LocalConfig
    val compositeExceptionWrapperEnabled: Boolean
    val cmpConfig: CmpConfig
    /**
     * A ContentCardsConfig carries only ribbonEnabled.
     */
    val contentCardsConfig: ContentCardsConfig
    val countryDetectionConfig: CountryDetectionConfig
    /**
     * A WinbackSubscriptionConfig carries only winbackSubscriptionEnabled.
     */
    val winbackSubscriptionConfig: WinbackSubscriptionConfig
    /**
     * A PremiumSettingsConfig carries only premiumSettingsEnabled.
     */
    val premiumSettingsConfig: PremiumSettingsConfig
    val additionalMetaOnCardVisible: Boolean
    val roadblockScreenConfig: RoadblockScreenConfig
    val singlePaladinToastEnabled: Boolean
    val pictureInPictureConfig: PictureInPictureConfig
}
