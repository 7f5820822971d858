package com.quadafen.android.player.avia.wrapper.di

import com.quadafen.android.player.avia.wrapper.data.PlayerId
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.UUID

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class AviaWrapperActivityRetainedModule {

    companion object {

        /**
         * Scoped: every wrapper of one player screen talks to the engine under the same player id.
         */
        @Provides
        @ActivityRetainedScoped
        fun providePlayerId(): PlayerId = PlayerId(UUID.randomUUID().toString())
    }

}
