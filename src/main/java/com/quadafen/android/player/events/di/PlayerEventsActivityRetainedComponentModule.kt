/*
 * Binds LegacyPlayerHandler to LegacyPlayerHandlerImpl in ActivityRetainedComponent, whose
 * lifetime survives configuration changes such as rotation, unlike the ActivityComponent bindings.
 */
package com.quadafen.android.player.events.di

import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.events.legacy.LegacyPlayerHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.InstallIn

@InstallIn(ActivityRetainedComponent::class)
@Module
internal abstract class PlayerEventsActivityRetainedComponentModule {
    @Binds
    abstract fun bindLegacyInitializePlayerUseCase(
        impl: LegacyPlayerHandlerImpl
    ): LegacyPlayerHandler
}
