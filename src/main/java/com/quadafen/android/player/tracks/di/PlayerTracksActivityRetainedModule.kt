/*
 * Hilt module that binds InflateTrackSelectionScreen to InflateTrackSelectionScreenImpl in the
 * activity-retained component, so the interface can be injected there.
 */
package com.quadafen.android.player.tracks.di

import com.quadafen.android.player.tracks.InflateTrackSelectionScreen
import com.quadafen.android.player.tracks.view.InflateTrackSelectionScreenImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.InstallIn

@InstallIn(ActivityRetainedComponent::class)
@Module
internal abstract class PlayerTracksActivityRetainedModule {

    @Binds
    abstract fun bindInflateTrackSelection(impl: InflateTrackSelectionScreenImpl): InflateTrackSelectionScreen
}
