/*
 * Exposes player ad settings to the singleton graph as a PlayerResourceFactoryConfig. Its
 * properties are getters, not stored values. Each read fetches the current AppConfiguration from
 * the ReferenceHolder or the current GDPR permission, so updates after injection show up on the
 * next read.
 */
package com.ralleria.android.neutron.grownups.di

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.events.shared.configuration.AdHolidayPeriodInMillis
import com.quadafen.android.player.events.shared.configuration.DaiNonceEnabled
import com.quadafen.android.player.events.shared.configuration.FreeWheelLAT
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PlayerResourceFactoryModule {

    @Provides
    fun providePlayerResourceFactoryConfig(
        appConfigurationProvider: ReferenceHolder<AppConfiguration>,
        playerGdprTrackers: PlayerGdprTrackers
    ): PlayerResourceFactoryConfig = object : PlayerResourceFactoryConfig {

        // The holder is read on every access, never cached, so a replaced configuration takes
        // effect immediately.
        private val appConfiguration
            get() = appConfigurationProvider.get()

        // Converts seconds to milliseconds, for example 30 becomes 30000. TimeUnit saturates at
        // Long.MAX_VALUE instead of overflowing.
        override val adHolidayPeriod
            get() = AdHolidayPeriodInMillis(
                TimeUnit.SECONDS.toMillis(appConfiguration.adHolidayPeriodInSeconds)
            )

        // The permission is re-read on every access, so a consent change reaches the player the
        // next time this is read.
        override val freeWheelLAT
            get() = FreeWheelLAT(playerGdprTrackers.isFreeWheelPermissionGranted)

        override val daiNonceEnabled
            get() = DaiNonceEnabled(appConfiguration.adsDaiNonceEnabled)
    }
}
