/*
 * Wires the auth UI pieces that depend on the hosting activity. It provides an activity-qualified
 * AuthUiNavigator built around a UI component made from the activity, a deferred lookup of the
 * successful-auth message view model, and the back navigation for the MVPD picker. It also binds
 * three factory interfaces to their implementations. The @Provides methods sit in the companion
 * object and the @Binds methods stay abstract on the class, so Dagger can call the providers
 * without creating a module instance.
 */
package com.ralleria.android.neutron.auth.ui.integrationapi

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.account.commons.reporting.AccountActionCallsReporterFactoryImpl
import com.ralleria.android.neutron.auth.ui.internal.AuthUiNavigatorFactoryImpl
import com.ralleria.android.neutron.auth.ui.internal.AuthUiNavigatorImpl
import com.ralleria.android.neutron.auth.ui.internal.SubscriptionSuccessFragmentFactoryImpl
import com.ralleria.android.neutron.auth.ui.internal.message.SuccessfulAuthMessageViewModelImpl
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthMvpdPickerNavigationBackImpl
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdConsumerNavigationBack

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AuthUiActivityModule {

    companion object {

        @WithActivity
        @Provides
        fun provideAuthUiNavigator(
            activity: FragmentActivity,
            roadblockConfig: AuthRoadblockConfig,
            androidUiComponentFactory: AndroidUiComponentFactory,
            navIdParamUpdater: NavIdParamUpdater,
            intentFactory: ScreenOrientationIntentFactory
        ): AuthUiNavigator {
            return AuthUiNavigatorImpl(
                roadblockConfig = roadblockConfig,
                androidUiComponent = androidUiComponentFactory.create(activity),
                navIdParamUpdater = navIdParamUpdater,
                intentFactory = intentFactory
            )
        }

        @Provides
        fun provideSuccessfulAuthMessageViewModelProvider(
            activity: FragmentActivity
        ): ExternalViewModelProvider<SuccessfulAuthMessageViewModel> {
            // The lambda does not look up the view model until the provider is invoked, so nothing
            // touches the activity's ViewModelStore while the dependency graph is being built.
            return ExternalViewModelProvider {
                // Each call creates a new lazy delegate, but value resolves against the activity's
                // ViewModelStore. Repeated calls therefore get the instance that store already
                // holds, and it lasts across configuration changes. Callers see it only through
                // the SuccessfulAuthMessageViewModel interface.
                activity.viewModels<SuccessfulAuthMessageViewModelImpl>().value
            }
        }

        /**
         * The MVPD picker's back action goes to the injected UiBackNavigator through
         * AuthMvpdPickerNavigationBackImpl.
         */
        @Provides
        fun provideAuthMvpdPickerNavigationBack(
            uiBackNavigator: UiBackNavigator
        ): MvpdConsumerNavigationBack = AuthMvpdPickerNavigationBackImpl(uiBackNavigator)
    }

    /**
     * These bindings carry no qualifier, so any unqualified request for the interface in this
     * component receives the implementation.
     */
    @Binds
    internal abstract fun subscriptionSuccessFragmentFactory(
        subscriptionSuccessFragmentFactory: SubscriptionSuccessFragmentFactoryImpl
    ): SubscriptionSuccessFragmentFactory

    @Binds
    internal abstract fun bindAuthUiNavigatorFactory(impl: AuthUiNavigatorFactoryImpl): AuthUiNavigatorFactory

    /**
     * AuthUiActivity builds AuthFlowViewModel from the activity's component, outside the view-model
     * component that binds the same factory for the account screens.
     */
    @Binds
    internal abstract fun bindAccountActionCallsReporterFactory(
        impl: AccountActionCallsReporterFactoryImpl
    ): AccountActionCallsReporterFactory
}
