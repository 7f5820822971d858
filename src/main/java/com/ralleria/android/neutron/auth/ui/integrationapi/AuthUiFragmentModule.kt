/*
 * Wires the auth navigation objects that depend on a single fragment. One AuthUiFragmentNavigator
 * is exposed under two narrower interfaces, GetStartedNavigator and AuthFailNavigator. A
 * navigation controller is built from that navigator, the fragment's lifecycle owner, the content
 * navigation controller and a result deliverer. The same controller is then exposed again as
 * AuthorizationNavigationController. Every provider except that last one is
 * @WithFragment-qualified, so consumers must request the qualifier.
 */
package com.ralleria.android.neutron.auth.ui.integrationapi

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentNavigationController
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentNavigator
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentResultDeliverer
import com.ralleria.android.neutron.auth.ui.internal.AuthUiNavigatorImpl
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AgeGateAndGdprControllerImpl
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.auth.AgeGateAndGdprController
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthFailNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.GetStartedNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController

import com.ralleria.android.neutron.auth.commons.navigation.AuthorizationNavigationController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class AuthUiFragmentModule {

    /**
     * This mirrors the activity module's navigator, except that the UI component is created from
     * the fragment. Any UI work the navigator does is therefore tied to this fragment and not to
     * its activity.
     */
    @WithFragment
    @Provides
    fun provideAuthUiNavigator(
        fragment: Fragment,
        roadblockConfig: AuthRoadblockConfig,
        androidUiComponentFactory: AndroidUiComponentFactory,
        navIdParamUpdater: NavIdParamUpdater,
        intentFactory: ScreenOrientationIntentFactory
    ): AuthUiNavigator {
        return AuthUiNavigatorImpl(
            roadblockConfig = roadblockConfig,
            androidUiComponent = androidUiComponentFactory.create(fragment),
            navIdParamUpdater = navIdParamUpdater,
            intentFactory = intentFactory
        )
    }

    /**
     * Returns the injected navigator object itself as the narrower interface and builds nothing
     * new.
     */
    @WithFragment
    @Provides
    internal fun provideGetStartedNavigator(
        authUiFragmentNavigator: AuthUiFragmentNavigator
    ): GetStartedNavigator = authUiFragmentNavigator

    @WithFragment
    @Provides
    internal fun provideAuthNavController(
        @WithFragment lifecycleOwner: LifecycleOwner,
        authFragmentNavigator: AuthUiFragmentNavigator,
        @WithFragment contentAllowedNavigationController: ContentNavigationController,
        authUiFragmentResultDeliverer: AuthUiFragmentResultDeliverer
    ): AuthUiFragmentNavigationController {
        return AuthUiFragmentNavigationController(
            lifecycleOwner = lifecycleOwner,
            authFragmentNavigator = authFragmentNavigator,
            contentAllowedNavController = contentAllowedNavigationController,
            authUiFragmentResultDeliverer = authUiFragmentResultDeliverer
        )
    }

    /**
     * The auth screens' navigation events go through the fragment's navigation controller.
     */
    @Provides
    internal fun provideAuthorizationNavigationController(
        @WithFragment authUiFragmentNavigationController: AuthUiFragmentNavigationController
    ): AuthorizationNavigationController = authUiFragmentNavigationController

    /**
     * Like the GetStartedNavigator provider above, this returns the injected navigator object
     * under a different interface.
     */
    @WithFragment
    @Provides
    internal fun provideAuthFailNavigator(
        authUiFragmentNavigator: AuthUiFragmentNavigator
    ): AuthFailNavigator = authUiFragmentNavigator

    @WithFragment
    @Provides
    internal fun provideAgeGateAndGdprController(impl: AgeGateAndGdprControllerImpl): AgeGateAndGdprController = impl
}
