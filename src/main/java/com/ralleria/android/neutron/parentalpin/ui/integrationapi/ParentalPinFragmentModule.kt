/*
 * Mirrors the activity module for fragments: the parental PIN flow controller and its wrapper are
 * provided under the WithFragment qualifier from the fragment component. The navigator uses the
 * fragment-qualified fragment manager and UI component, so PIN screens are driven from the
 * fragment's own manager instead of the activity's. The wrapper takes the qualified controller
 * built here, together with the auth check repository.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ParentalPinFlowControllerImpl
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ParentalPinFlowControllerWrapperImpl
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ParentalPinNavigator
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
internal class ParentalPinFragmentModule {

    /**
     * No scope annotation, so each injection point in the fragment gets a newly built controller.
     */
    @Provides
    @WithFragment
    internal fun provideParentalPinFlowController(
        parentalPinEventBus: ParentalPinEventBus,
        @WithFragment fragmentManager: FragmentManager,
        featureFlagValueProvider: FeatureFlagValueProvider,
        getParentalPinStatusUseCase: GetParentalPinStatusUseCase,
        fragment: Fragment,
        @WithFragment androidUiComponent: AndroidUiComponent
    ): ParentalPinFlowController {
        // The subscriberId comes from the fragment's class simple name, not the host activity's. A
        // fragment and its activity therefore use different ids unless their class names match,
        // and every instance of one fragment class shares a single id.
        return ParentalPinFlowControllerImpl(
            parentalPinEventBus = parentalPinEventBus,
            parentalPinNavigator = ParentalPinNavigator(fragmentManager, androidUiComponent),
            featureFlagValueProvider = featureFlagValueProvider,
            getParentalPinStatusUseCase = getParentalPinStatusUseCase,
            subscriberId = fragment::class.simpleName.toString()
        )
    }

    /**
     * Needs the WithFragment controller, so it takes the fragment-scoped binding above and never
     * the activity one.
     */
    @Provides
    @WithFragment
    internal fun provideParentalPinShowController(
        @WithFragment pinFlowController: ParentalPinFlowController,
        authCheckInfoRepository: AuthCheckInfoRepository
    ): ParentalPinFlowControllerWrapper {
        return ParentalPinFlowControllerWrapperImpl(
            pinFlowController,
            authCheckInfoRepository
        )
    }
}
