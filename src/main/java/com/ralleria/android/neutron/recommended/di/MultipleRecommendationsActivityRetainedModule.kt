/*
 * Adds the multi-recommendations end-action check to the activity-retained graph. Its scope lets
 * the check outlive configuration changes within the activity.
 */
package com.ralleria.android.neutron.recommended.di

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import com.ralleria.android.neutron.recommended.internal.ShouldShowMultiRecommendationsUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
class MultipleRecommendationsActivityRetainedModule {

    @Provides
    @IntoSet
    fun provideShouldShowMultiRecommendationsUseCase(
        recommendationsConfig: RecommendationsConfig,
        videoPlayheadPosition: VideoPlayheadPosition,
        getAppConfigurationUseCase: GetAppConfigurationUseCase,
        playerContent: PlayerContent
    ): ShouldShowEndActionUseCase =
        ShouldShowMultiRecommendationsUseCase(
            videoPlayheadPosition = videoPlayheadPosition,
            recommendationConfig = recommendationsConfig,
            getAppConfigurationUseCase = getAppConfigurationUseCase,
            playerContent = playerContent
        )
}
