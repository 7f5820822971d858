/*
 * Hilt module in the singleton component that exposes the screen state receiver as the
 * ScreenStateProvider and adds its registration step to the post-initialization steps.
 */
package com.quadafen.playplex.tv.common.screen

import com.sybenia.shared.android.device.screen.ScreenStateProvider
import com.sybenia.shared.android.device.screen.ScreenStateReceiver
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class ScreenStateModule {

    @Provides
    fun provideScreenStateProvider(receiver: ScreenStateReceiver): ScreenStateProvider {
        // The receiver is handed out directly as the provider interface.
        return receiver
    }

    @Provides
    @IntoSet
    internal fun providePostInitializationStep(postInitialization: ScreenStatePostInitialization): PostInitializationStep {
        return postInitialization
    }
}
