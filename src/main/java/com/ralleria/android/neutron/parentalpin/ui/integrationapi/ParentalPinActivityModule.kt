/*
 * Provides, per activity, the parental PIN flow controller and the wrapper around it, both marked
 * with the WithActivity qualifier. The controller is built from the shared event bus, a navigator
 * over the activity-qualified fragment manager and UI component, feature flags and the PIN status
 * use case. The wrapper depends on that same qualified controller and adds the auth check
 * repository, so Dagger resolves the controller binding before building the wrapper.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.commons.dagger.WithActivity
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
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
internal class ParentalPinActivityModule {

    /**
     * Unscoped, so Dagger runs this method again for every injection point and each one gets its
     * own controller and navigator.
     */
    @Provides
    @WithActivity
    internal fun provideParentalPinFlowController(
        parentalPinEventBus: ParentalPinEventBus,
        @WithActivity fragmentManager: FragmentManager,
        featureFlagValueProvider: FeatureFlagValueProvider,
        getParentalPinStatusUseCase: GetParentalPinStatusUseCase,
        activity: Activity,
        @WithActivity androidUiComponent: AndroidUiComponent
    ): ParentalPinFlowController {
        // subscriberId is the activity's class simple name, so two instances of the same activity
        // class get the same id; an anonymous class has a null simpleName, which toString turns
        // into the text "null".
        return ParentalPinFlowControllerImpl(
            parentalPinEventBus = parentalPinEventBus,
            parentalPinNavigator = ParentalPinNavigator(fragmentManager, androidUiComponent),
            featureFlagValueProvider = featureFlagValueProvider,
            getParentalPinStatusUseCase = getParentalPinStatusUseCase,
            subscriberId = activity::class.simpleName.toString()
        )
    }

    /**
     * Because the controller binding is unscoped, the wrapper receives a fresh controller rather
     * than one shared with other injection points.
     */
    @Provides
    @WithActivity
    internal fun provideParentalPinShowController(
        @WithActivity pinFlowController: ParentalPinFlowController,
        authCheckInfoRepository: AuthCheckInfoRepository
    ): ParentalPinFlowControllerWrapper {
        return ParentalPinFlowControllerWrapperImpl(
            pinFlowController,
            authCheckInfoRepository
        )
    }
}
