/*
 * Fragment-scoped Hilt bindings for the home screen. The module binds the home navigator, supplies
 * an empty modules navigator and a fresh RecyclerView view pool, and builds a
 * WithFragment-qualified content navigation controller. That controller mirrors the activity
 * version, but its auth and account navigators are made from the fragment, and its deeplink data
 * comes from the fragment's host activity.
 */
package com.ralleria.android.neutron.dagger

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ShowProfilePickerStrategy
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.ralleria.android.neutron.navigation.ContentNavigationControllerImpl
import com.ralleria.android.neutron.navigation.EnhancedHomeNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class HomeFragmentModule {

    /**
     * HomeNavigator requests in a fragment component receive EnhancedHomeNavigatorImpl.
     */
    @Binds
    internal abstract fun bindEnhancedHomeNavigator(homeNavigator: EnhancedHomeNavigatorImpl): HomeNavigator

    companion object {

        /**
         * The anonymous object overrides nothing, so every ModulesNavigator call uses the
         * interface's own default bodies.
         */
        @Provides
        fun provideModulesNavigator(): ModulesNavigator = object : ModulesNavigator {}

        /**
         * The provider is unscoped, so each injection point gets its own pool, and views are
         * shared only among the consumers that receive the same instance.
         */
        @Provides
        fun provideRecyclerViewPool(): RecyclerView.RecycledViewPool {
            return RecyclerView.RecycledViewPool()
        }

        /**
         * WithFragment keeps this controller apart from the activity one; a fresh controller is
         * built per injection.
         */
        @WithFragment
        @Provides
        fun provideContentNavigationController(
            fragment: Fragment,
            authNavigatorFactory: AuthUiNavigatorFactory,
            accountNavigatorFactory: AccountNavigatorFactory,
            profilesNavigator: ProfilesNavigator,
            deepLinkNavigator: DeepLinkNavigator,
            @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
            showProfilePickerStrategy: ShowProfilePickerStrategy
        ): ContentNavigationController {
            // requireActivity throws if the fragment is not attached when this runs; the deeplink
            // data read from the host activity is the same data the activity-level controller
            // starts with.
            return ContentNavigationControllerImpl(
                authNavigator = authNavigatorFactory.create(fragment),
                accountNavigator = accountNavigatorFactory.create(AndroidUiComponent.Factory.create(fragment)),
                profilesNavigator = profilesNavigator,
                deepLinkNavigator = deepLinkNavigator,
                videoPlaybackNavigator = videoPlaybackNavigator,
                initialDeepLinkData = (fragment.requireActivity() as? HasDeeplinkData)?.deeplinkData,
                showProfilePickerStrategy = showProfilePickerStrategy
            )
        }
    }
}
