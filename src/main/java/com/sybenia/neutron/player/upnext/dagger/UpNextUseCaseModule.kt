/*
 * Adds the up-next rule to the set of ShouldShowEndActionUseCase bindings in the activity-retained
 * component. Whatever injects that set checks it alongside the other end-action rules.
 */
package com.sybenia.neutron.player.upnext.dagger

import com.sybenia.neutron.player.upnext.internal.ShouldShowUpNextUseCase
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
class UpNextUseCaseModule {

    @Provides
    @IntoSet
    fun provideUpNextUseCase(
        videoPlayheadPosition: VideoPlayheadPosition,
        playerContent: PlayerContent,
        getAppConfigurationUseCase: GetAppConfigurationUseCase
    ): ShouldShowEndActionUseCase {
        // Building this use case reads the app configuration at once, through a blocking call in
        // its constructor. So the first injection of the set blocks until the configuration is
        // available.
        return ShouldShowUpNextUseCase(
            videoPlayheadPosition,
            playerContent,
            getAppConfigurationUseCase
        )
    }
}
