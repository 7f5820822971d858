/*
 * Adds the rooted-device presenter to two Dagger multibound sets, the app-scope initializers and
 * the post-initialization steps, and binds RootCheckerImpl as the RootChecker. Code that injects
 * either set therefore receives the presenter among its elements.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.rootdetector.RootChecker
import com.ralleria.android.neutron.rootdetector.internal.RootCheckerImpl
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * The rooted-device presenter starts with the application and runs after start-up.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class RootedDeviceOverlayModule {

    @Provides
    @IntoSet
    internal fun provideAppScopeInitializer(rootedDeviceOverlayPresenter: RootedDeviceOverlayPresenter): AppScopeInitializer =
        rootedDeviceOverlayPresenter

    /**
     * A second provider with the same argument puts the presenter into the separate Set of
     * PostInitializationStep.
     */
    @Provides
    @IntoSet
    internal fun providePostInitializationStep(rootedDeviceOverlayPresenter: RootedDeviceOverlayPresenter): PostInitializationStep =
        rootedDeviceOverlayPresenter

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun bindRootChecker(impl: RootCheckerImpl): RootChecker
    }
}
