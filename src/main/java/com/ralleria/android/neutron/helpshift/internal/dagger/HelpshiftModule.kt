/*
 * Two Hilt modules. The one in the singleton component binds the factory interface to its
 * implementation. The one in the activity component uses that factory to build a
 * HelpshiftNavigator for the current activity. Activity-level code can inject the navigator
 * directly, while other code injects the factory.
 */
package com.ralleria.android.neutron.helpshift.internal.dagger

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.helpshift.internal.HelpshiftNavigatorFactoryImpl
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HelpshiftModule {
    @Binds
    abstract fun bindHelpshiftNavigatorFactory(impl: HelpshiftNavigatorFactoryImpl): HelpshiftNavigatorFactory
}

@Module
@InstallIn(ActivityComponent::class)
internal class HelpshiftActivityModule {
    /**
     * Built against the current activity, so fragments of the activity share its navigator.
     */
    @Provides
    fun provideHelpshiftNavigator(activity: FragmentActivity, factory: HelpshiftNavigatorFactory): HelpshiftNavigator =
        factory.create(activity)
}
