package com.sybenia.android.neutron.player.initial.dagger

import com.sybenia.android.neutron.player.initial.internal.InitialVideoItemProviderImpl
import com.sybenia.android.neutron.player.initial.internal.VideoArgumentProviderImpl
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The player screen's launch argument and the first video it resolves to: one of each per player
 * screen, so the activity's argument reaches the player's content.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface PlayerInitialActivityRetainedModule {

    @Binds
    @ActivityRetainedScoped
    fun bindVideoArgumentProvider(impl: VideoArgumentProviderImpl): VideoArgumentProvider

    @Binds
    @ActivityRetainedScoped
    fun bindInitialVideoItemProvider(impl: InitialVideoItemProviderImpl): InitialVideoItemProvider
}
