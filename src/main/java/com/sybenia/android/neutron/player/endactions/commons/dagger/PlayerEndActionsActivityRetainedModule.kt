/*
 * Wires the player end-action pieces into the activity-retained Hilt graph, so they outlive
 * configuration changes of one screen. VideoPlayheadPosition is bound without a scope, so each
 * injection gets a new VideoPlayheadPositionImpl. The overlay visibility and the end-action
 * manager are scoped, so every consumer in the same retained scope shares one instance and sees
 * the same flags and current action. The manager is built by hand from every
 * ShouldShowEndActionUseCase contributed to the multibound set.
 */
package com.sybenia.android.neutron.player.endactions.commons.dagger

import com.sybenia.android.neutron.player.endactions.commons.internal.ad.VideoPlayheadPositionImpl
import com.sybenia.android.neutron.player.endactions.commons.internal.finish.VideoEndActionOverlaysVisibilityImpl
import com.sybenia.android.neutron.player.endactions.commons.internal.manager.EndActionManagerImpl
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerEndActionsActivityRetainedModule {

    @Binds
    abstract fun bindVideoPlayheadPosition(impl: VideoPlayheadPositionImpl): VideoPlayheadPosition

    /**
     * Scoping matters here because the visibility flags are plain fields: whoever notifies and
     * whoever reads must hold the same instance.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindVideoPlayerFinishEventDispatcher(
        impl: VideoEndActionOverlaysVisibilityImpl
    ): VideoEndActionOverlaysVisibility

    companion object {
        /**
         * One manager per player screen: the screen's progress drives it, and its overlays follow its
         * current action.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideEndActionManager(
            endActionUseCases: Set<@JvmSuppressWildcards ShouldShowEndActionUseCase>,
            closingCreditsVisibility: ClosingCreditsVisibility,
            playerContent: PlayerContent
        ): EndActionManager {
            // Set order does not matter, since the manager sorts the checkers by priority itself.
            return EndActionManagerImpl(endActionUseCases, closingCreditsVisibility, playerContent)
        }
    }
}
