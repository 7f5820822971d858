/*
 * Activity-scoped Hilt bindings for the home screen. The module binds the home fragment factory
 * and builds a WithActivity-qualified content navigation controller around the hosting activity.
 * That controller has auth and account navigators made for this activity and the deeplink data the
 * activity carries.
 */
package com.ralleria.android.neutron.dagger

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.home.HomeFragmentFactoryImpl
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory
import com.ralleria.android.neutron.modulesapi.profiles.ShowProfilePickerStrategy
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.ralleria.android.neutron.navigation.ContentNavigationControllerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class HomeActivityModule {

    /**
     * Any request for HomeFragmentFactory in an activity component receives
     * HomeFragmentFactoryImpl.
     */
    @Binds
    internal abstract fun bindHomeFragmentFactory(homeFragmentFactoryImpl: HomeFragmentFactoryImpl): HomeFragmentFactory

    /**
     * The provider lives in the companion object so that the abstract module can hold both Binds
     * and Provides methods.
     */
    companion object {

        /**
         * The WithActivity qualifier keeps this controller apart from the WithFragment one; with
         * no scope annotation, each injection point gets a new controller.
         */
        @WithActivity
        @Provides
        fun provideContentNavigationController(
            activity: FragmentActivity,
            authNavigatorFactory: AuthUiNavigatorFactory,
            accountNavigatorFactory: AccountNavigatorFactory,
            profilesNavigator: ProfilesNavigator,
            deepLinkNavigator: DeepLinkNavigator,
            @WithActivity videoPlaybackNavigator: VideoPlaybackNavigator,
            showProfilePickerStrategy: ShowProfilePickerStrategy
        ): ContentNavigationController {
            // The deeplink data is taken once, when the controller is built; an activity that does
            // not implement HasDeeplinkData gives null. The video playback navigator must also
            // carry WithActivity, or Dagger will not match this parameter.
            return ContentNavigationControllerImpl(
                authNavigator = authNavigatorFactory.create(activity),
                accountNavigator = accountNavigatorFactory.create(AndroidUiComponent.Factory.create(activity)),
                profilesNavigator = profilesNavigator,
                deepLinkNavigator = deepLinkNavigator,
                videoPlaybackNavigator = videoPlaybackNavigator,
                initialDeepLinkData = (activity as? HasDeeplinkData)?.deeplinkData,
                showProfilePickerStrategy = showProfilePickerStrategy
            )
        }
    }
}
