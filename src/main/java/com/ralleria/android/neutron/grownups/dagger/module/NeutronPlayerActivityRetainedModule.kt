/*
 * Supplies player dependencies for Hilt's activity-retained component, so they can outlive a
 * single activity instance. PlayingCollection resolves through the unscoped provider below to a
 * ContinuousPlayingCollection built from the initial item provider and the tracker. The error
 * slate view model is scoped here and also added to the Set<ErrorStateTracker> multibinding. Its
 * implementation is chosen by the player config.
 */
package com.ralleria.android.neutron.grownups.dagger.module

import com.ralleria.android.neutron.grownups.dagger.internal.player.ErrorSlateViewModelLegacyImpl
import com.ralleria.android.neutron.grownups.dagger.internal.player.ErrorSlateViewModelUVPImpl
import com.ralleria.android.neutron.grownups.dagger.internal.player.UpNextRelatedPagedListFactoryImpl
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection
import com.ralleria.android.neutron.modulesapi.related.video.UpNextRelatedPagedListFactory
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.related.video.integrationapi.ContinuousPlayingCollection
import com.quadafen.playplex.reporting.Tracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NeutronPlayerActivityRetainedModule {

    /**
     * provideContinuousPlayingCollection is unscoped, so each request for PlayingCollection builds
     * a new collection.
     */
    @Binds
    abstract fun bindPlayingCollection(impl: ContinuousPlayingCollection): PlayingCollection

    @Binds
    abstract fun bindUpNextRelatedPagedListFactory(impl: UpNextRelatedPagedListFactoryImpl): UpNextRelatedPagedListFactory

    /**
     * Adds the scoped ErrorSlateViewModel to the Set<ErrorStateTracker>, so anything injecting
     * that set receives it alongside the set's other entries.
     */
    @Binds
    @IntoSet
    abstract fun bindErrorStateTracker(errorSlateViewModel: ErrorSlateViewModel): ErrorStateTracker

    companion object {
        @Provides
        fun provideContinuousPlayingCollection(
            tracker: Tracker,
            initialVideoItemProvider: InitialVideoItemProvider
        ): ContinuousPlayingCollection {
            // The factory takes the initial item provider first and the tracker second, the
            // reverse of this method's parameter order.
            return ContinuousPlayingCollection.noLoopPlayingCollection(initialVideoItemProvider, tracker)
        }

        /**
         * Scoped, so the set entry that the player reports its errors to and a direct
         * ErrorSlateViewModel injection (the screen's error slate) are the same instance.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideErrorSlateViewModel(
            playerConfig: PlayerConfig,
            maxStreamsReachedReporter: MaxStreamsReachedReporter, playerContent: PlayerContent
        ): ErrorSlateViewModel {
            // The flag is read only when the scoped instance is first created. For example, if
            // uvpPlayerEnabled is true, the UVP implementation stays in use for the whole retained
            // scope, even if the flag changes later.
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                ErrorSlateViewModelUVPImpl(maxStreamsReachedReporter, playerContent)
            } else {
                ErrorSlateViewModelLegacyImpl(maxStreamsReachedReporter, playerContent)
            }
        }
    }
}
