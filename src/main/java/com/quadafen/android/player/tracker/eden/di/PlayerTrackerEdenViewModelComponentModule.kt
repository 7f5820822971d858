/*
 * Hilt module installed in the ViewModel component; its unscoped provider builds a new Clock each
 * time one is injected.
 */
package com.quadafen.android.player.tracker.eden.di

import com.quadafen.android.player.tracker.eden.util.Clock
import dagger.Module
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn
import dagger.Provides

@InstallIn(ViewModelComponent::class)
@Module
internal abstract class PlayerTrackerEdenViewModelComponentModule {

    companion object {

        @Provides
        fun provideClock(): Clock = Clock()
    }
}
