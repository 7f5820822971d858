/*
 * Supplies the cast bindings that live as long as an activity, installed in the Hilt activity
 * component. It has two providers that hand out view models held by the activity, and it binds the
 * video strategy interface to its implementation. Each view model is fetched with
 * activity.viewModels inside a lambda given to ExternalViewModelProvider, so what the provider
 * yields is the instance kept in the activity's ViewModelStore.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.chromecast.internal.CastButtonEventsViewModelImpl
import com.ralleria.android.neutron.chromecast.internal.CastEventsViewModelImpl
import com.ralleria.android.neutron.chromecast.internal.CastVideoStrategyImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object NeutronCastActivityBindingsModule {

    /**
     * One view model for the activity, so every screen in it (the activity and its fragments) shows
     * the same cast errors once.
     */
    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideCastEventsViewModelProvider(activity: FragmentActivity) =
        ExternalViewModelProvider<CastEventsViewModel> {
            // viewModels() returns a lazy. Reading value creates the view model on first use, and
            // after that it returns the one stored in the activity's ViewModelStore for as long as
            // the activity lives.
            activity.viewModels<CastEventsViewModelImpl>().value
        }

    /**
     * This works like the events provider above. The button events view model comes from the
     * activity's store, so the activity and its fragments share one instance.
     */
    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideCastButtonEventsViewModelProvider(activity: FragmentActivity) =
        ExternalViewModelProvider<CastButtonEventsViewModel> {
            activity.viewModels<CastButtonEventsViewModelImpl>().value
        }

    /**
     * This hands out the implementation under its interface. The method has no scope here, so each
     * injection gets whatever the binding of CastVideoStrategyImpl itself gives.
     */
    @Provides
    fun provideCastVideoStrategy(impl: CastVideoStrategyImpl): CastVideoStrategy = impl
}
