package com.quadafen.android.player.events.di

import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.events.legacy.LegacyPlayerHandlerImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class PlayerEventsActivityRetainedComponentModule {
    /**
     * Any injection of LegacyPlayerHandler receives LegacyPlayerHandlerImpl from this binding.
     */
    @Binds
    abstract fun bindLegacyInitializePlayerUseCase(
        impl: LegacyPlayerHandlerImpl
    ): LegacyPlayerHandler
}
