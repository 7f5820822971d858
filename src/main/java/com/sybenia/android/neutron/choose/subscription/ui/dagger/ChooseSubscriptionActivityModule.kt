package com.sybenia.android.neutron.choose.subscription.ui.dagger

import com.ralleria.android.neutron.modulesapi.subscription.ChooseSubscriptionFragmentFactory
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionFragmentFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in ActivityComponent, so the factory can be injected into activities and into the
 * fragments and views beneath them.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class ChooseSubscriptionActivityModule {
    /**
     * Maps the internal implementation onto the public interface, keeping the implementation class
     * out of other modules.
     */
    @Binds
    internal abstract fun bindChooseSubscriptionFragmentFactory(impl: ChooseSubscriptionFragmentFactoryImpl): ChooseSubscriptionFragmentFactory
}
