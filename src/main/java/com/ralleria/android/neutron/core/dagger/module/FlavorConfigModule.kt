/*
 * Exposes the parts of a single FlavorConfig as separate Hilt bindings in the singleton component,
 * so each feature can inject only the config type it needs. Most providers read one property of
 * FlavorConfig. A few build on another provided config instead, forming chains such as
 * FlavorConfig to SettingsConfig to CachePolicyConfig or LegalConfig, and FlavorConfig to
 * RootDetectorConfig to IntegrityCheckConfig. UI settings take a separate path, from
 * FlavorUiConfigProvider to FlavorUiConfig to SystemStatusBarConfig. No provider here is scoped,
 * so Dagger calls the method again for each injection and hands out whatever the getter returns at
 * that moment.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.core.FlavorUiConfigProvider
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestingConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.WinbackSubscriptionConfig
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.playercommons.contentrating.ContentRatingConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FlavorConfigModule {
    @Provides
    fun providesAuthSuiteFlavorConfig(flavorConfig: FlavorConfig): AuthConfig {
        return flavorConfig.authConfig
    }

    @Provides
    fun providePlayerConfig(flavorConfig: FlavorConfig): PlayerFlavorConfig {
        return flavorConfig.playerFlavorConfig
    }

    /**
     * PlayerFlavorConfig is itself a ContentRatingConfig, so the player config from
     * providePlayerConfig is rebound under the narrower type rather than a nested property being
     * read.
     */
    @Provides
    fun provideContentRatingConfig(playerFlavorConfig: PlayerFlavorConfig): ContentRatingConfig {
        return playerFlavorConfig
    }

    @Provides
    fun provideRoadblockScreenConfig(flavorConfig: FlavorConfig): RoadblockScreenConfig {
        return flavorConfig.roadblockScreenConfig
    }

    @Provides
    fun provideGdprConfig(flavorConfig: FlavorConfig): CmpConfig {
        return flavorConfig.cmpConfig
    }

    /**
     * FlavorConfig implements ReportingConfig directly, so the whole flavor object is bound here,
     * and a consumer injecting ReportingConfig sees only that interface's members.
     */
    @Provides
    fun provideReportingConfig(flavorConfig: FlavorConfig): ReportingConfig {
        return flavorConfig
    }

    @Provides
    fun provideBentoConfig(flavorConfig: FlavorConfig): BentoConfig {
        return flavorConfig.bentoConfig
    }

    /**
     * Only the LocalConfig part of RelatedTrayConfig is bound, taken from
     * flavorConfig.relatedTrayConfig.
     */
    @Provides
    fun provideRelatedTrayLocalConfig(
        flavorConfig: FlavorConfig
    ): RelatedTrayConfig.LocalConfig {
        return flavorConfig.relatedTrayConfig
    }

    /**
     * Same pattern as ReportingConfig: FlavorConfig is itself an AbTestingConfig and is returned
     * unchanged.
     */
    @Provides
    fun provideAbTestingConfig(
        flavorConfig: FlavorConfig
    ): AbTestingConfig {
        return flavorConfig
    }

    @Provides
    fun provideCountryDetectionConfig(flavorConfig: FlavorConfig): CountryDetectionConfig {
        return flavorConfig.countryDetectionConfig
    }

    @Provides
    fun provideSettingsConfig(flavorConfig: FlavorConfig): SettingsConfig {
        return flavorConfig.settingsConfig
    }

    /**
     * Depends on the SettingsConfig binding above rather than on FlavorConfig, so the cache policy
     * comes from whatever provideSettingsConfig returns.
     */
    @Provides
    fun provideCachePolicyConfig(settingsConfig: SettingsConfig): CachePolicyConfig {
        return settingsConfig.cachePolicyConfig
    }

    @Provides
    fun providesLegalConfig(settingsConfig: SettingsConfig): LegalConfig {
        return settingsConfig.legalConfig
    }

    @Provides
    fun providesRootDetectorConfig(flavorConfig: FlavorConfig): RootDetectorConfig {
        return flavorConfig.rootDetectorConfig
    }

    /**
     * Second link of the chain FlavorConfig, RootDetectorConfig, IntegrityCheckConfig, so changing
     * providesRootDetectorConfig also changes what this returns.
     */
    @Provides
    fun providesIntegrityCheckConfig(rootDetectorConfig: RootDetectorConfig): IntegrityCheckConfig {
        return rootDetectorConfig.integrityCheckConfig
    }

    /**
     * Because the binding is unscoped, provideConfig() on FlavorUiConfigProvider runs on every
     * injection of FlavorUiConfig, including each one made to build SystemStatusBarConfig below.
     */
    @Provides
    fun provideUiConfig(flavorUiConfigProvider: FlavorUiConfigProvider): FlavorUiConfig {
        return flavorUiConfigProvider.provideConfig()
    }

    @Provides
    fun provideSystemStatusBarConfig(uiConfig: FlavorUiConfig): SystemStatusBarConfig = uiConfig.systemStatusBarConfig

    @Provides
    fun provideSplashConfig(
        flavorConfig: FlavorConfig
    ): SplashConfig = flavorConfig.splashConfig

    @Provides
    fun provideTabletLandscapeOrientationConfig(flavorConfig: FlavorConfig): TabletLandscapeOrientationConfig =
        flavorConfig.tabletLandscapeOrientationConfig

    @Provides
    fun provideWinbackSubscriptionConfig(
        flavorConfig: FlavorConfig
    ): WinbackSubscriptionConfig = flavorConfig.winbackSubscriptionConfig

    @Provides
    fun providePictureInPictureConfig(flavorConfig: FlavorConfig): PictureInPictureConfig {
        return flavorConfig.pictureInPictureConfig
    }
}
