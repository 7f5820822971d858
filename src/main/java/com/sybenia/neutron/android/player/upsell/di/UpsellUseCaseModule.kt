/*
 * Adds the upsell check to the set of end-action checks held in the retained activity scope, which
 * survives configuration changes. ShouldShowUpsellUseCase is built by hand from the app
 * configuration, upsell availability, playhead position and current content.
 */
package com.sybenia.neutron.android.player.upsell.di

import com.sybenia.neutron.android.player.upsell.internal.ShouldShowUpsellUseCase
import com.sybenia.neutron.android.player.upsell.internal.UpsellAvailabilityDetector
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(ActivityRetainedComponent::class)
class UpsellUseCaseModule {

    @Provides
    @IntoSet
    fun provideUpsellUseCase(
        appConfigurationUseCase: GetAppConfigurationUseCase,
        upsellAvailabilityDetector: UpsellAvailabilityDetector,
        videoPlayheadPosition: VideoPlayheadPosition,
        playerContent: PlayerContent
    ): ShouldShowEndActionUseCase {
        // The arguments are positional and must follow the constructor's parameter order.
        return ShouldShowUpsellUseCase(
            appConfigurationUseCase,
            upsellAvailabilityDetector,
            videoPlayheadPosition,
            playerContent
        )
    }
}
