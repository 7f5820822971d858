/*
 * Tells Hilt which implementation to supply for each player-events interface injected in activity
 * scope: every @Binds method maps one interface to one implementation class, so any consumer
 * asking for the interface receives that class. @Binds adds no scope of its own, so whether one
 * instance is shared across injections depends on how each implementation class is declared.
 * Together with the retained and ViewModel modules, this spreads the player bindings over three
 * Hilt lifetimes.
 */
package com.quadafen.android.player.events.di

import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver
import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaverImpl
import com.quadafen.android.player.poster.InflatePosterViewUseCase
import com.quadafen.android.player.poster.InflatePosterViewUseCaseImpl
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCaseImpl
import com.quadafen.android.player.tracker.braze.InitializeBrazeTrackerUseCase
import com.quadafen.android.player.tracker.braze.InitializeBrazeTrackerUseCaseImpl
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase
import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCaseImpl
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase
import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCaseImpl
import com.quadafen.android.player.events.InitializePlayer
import com.quadafen.android.player.events.InitializePlayerImpl
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProvider
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn

/**
 * Installed in ActivityComponent, so these bindings are reachable from the activity and from its
 * child fragment and view components, and are rebuilt with each new activity instance.
 */
@InstallIn(ActivityComponent::class)
@Module
internal abstract class PlayerEventsActivityComponentModule {
    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the module at
     * compile time.
     */
    @Binds
    abstract fun bindLegacyPlayerEventsViewModelStoreOwnerProvider(
        impl: LegacyPlayerEventsViewModelStoreOwnerProviderImpl
    ): LegacyPlayerEventsViewModelStoreOwnerProvider

    @Binds
    abstract fun bindInitializePlayerUseCase(
        impl: InitializePlayerImpl
    ): InitializePlayer

    @Binds
    abstract fun bindInflatePosterViewUseCase(impl: InflatePosterViewUseCaseImpl): InflatePosterViewUseCase

    @Binds
    abstract fun bindInitializePlayerAviaTracker(
        impl: InitializePlayerAviaTrackerUseCaseImpl
    ): InitializePlayerAviaTrackerUseCase

    @Binds
    abstract fun bindInitializeBrazeTracker(impl: InitializeBrazeTrackerUseCaseImpl): InitializeBrazeTrackerUseCase

    @Binds
    abstract fun bindInitializeEdenTracker(impl: InitializeEdenTrackerUseCaseImpl): InitializeEdenTrackerUseCase

    @Binds
    abstract fun bindInitializeComscoreTracker(
        impl: InitializeComscoreTrackerUseCaseImpl
    ): InitializeComscoreTrackerUseCase

    /**
     * Binding the same interface in another module installed in an overlapping component would
     * make Dagger report a duplicate binding.
     */
    @Binds
    abstract fun bindInitializePlaybackPositionSaver(
        impl: InitializePlaybackPositionSaverImpl
    ): InitializePlaybackPositionSaver
}
