/*
 * Supplies PlayerEventFlowImpl wherever PlayerEventFlow is injected under a Hilt ViewModel;
 * ViewModelComponent bindings reach only ViewModel dependency graphs.
 */
package com.quadafen.android.player.events.di

import com.quadafen.android.player.events.coroutine.PlayerEventFlow
import com.quadafen.android.player.events.coroutine.PlayerEventFlowImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn

@InstallIn(ViewModelComponent::class)
@Module
internal abstract class PlayerEventsViewModelComponentModule {
    @Binds
    abstract fun bindPlayerEventFLow(impl: PlayerEventFlowImpl): PlayerEventFlow
}
