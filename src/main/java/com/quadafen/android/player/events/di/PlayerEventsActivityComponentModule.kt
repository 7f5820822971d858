package com.quadafen.android.player.events.di

import com.quadafen.android.player.events.InitializePlayer
import com.quadafen.android.player.events.InitializePlayerImpl
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProvider
import com.quadafen.android.player.events.legacy.LegacyPlayerEventsViewModelStoreOwnerProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn

@InstallIn(ActivityComponent::class)
@Module
internal abstract class PlayerEventsActivityComponentModule {
    @Binds
    abstract fun bindLegacyPlayerEventsViewModelStoreOwnerProvider(
        impl: LegacyPlayerEventsViewModelStoreOwnerProviderImpl
    ): LegacyPlayerEventsViewModelStoreOwnerProvider

    @Binds
    abstract fun bindInitializePlayerUseCase(
        impl: InitializePlayerImpl
    ): InitializePlayer
}
