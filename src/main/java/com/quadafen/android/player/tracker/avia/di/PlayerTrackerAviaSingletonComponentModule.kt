/*
 * Tells Hilt's application-wide singleton component which concrete classes to supply for two
 * interfaces, so injecting DeviceParameters or InitializeApplicationAviaTrackerUseCase yields the
 * matching Impl classes. The @Binds methods stay abstract because Dagger generates the wiring, and
 * each Impl must itself be obtainable from the graph.
 */
package com.quadafen.android.player.tracker.avia.di

import com.quadafen.android.player.tracker.avia.usecase.InitializeApplicationAviaTrackerUseCase
import com.quadafen.android.player.tracker.avia.usecase.InitializeApplicationAviaTrackerUseCaseImpl
import com.quadafen.android.player.tracker.avia.userinfo.DeviceParameters
import com.quadafen.android.player.tracker.avia.userinfo.DeviceParametersImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@InstallIn(SingletonComponent::class)
@Module
abstract class PlayerTrackerAviaSingletonComponentModule {

    @Binds
    abstract fun bindDeviceParameters(
        impl: DeviceParametersImpl,
    ): DeviceParameters

    @Binds
    abstract fun bindInitializeAviaTrackerUseCase(
        impl: InitializeApplicationAviaTrackerUseCaseImpl,
    ): InitializeApplicationAviaTrackerUseCase
}
