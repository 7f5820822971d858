/*
 * Hilt module installed in the ViewModel component that supplies an unscoped Clock, so each
 * injection gets a new instance.
 */
package com.quadafen.android.player.tracker.comscore.di

import com.quadafen.android.player.tracker.comscore.time.Clock

import dagger.Module
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn
import dagger.Provides

@InstallIn(ViewModelComponent::class)
@Module
abstract class PlayerTrackerEdenViewModelComponentModule {
    companion object {
        @Provides
        fun provideClock(): Clock = Clock()
    }
}
