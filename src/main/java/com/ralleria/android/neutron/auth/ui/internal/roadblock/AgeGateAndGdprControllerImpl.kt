package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.auth.AgeGateAndGdprController
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Runs the onboarding age gate before the roadblock goes on, where the flavor enables it. The GDPR
 * consent is asked at start-up (splash), so it has been handled by the time the roadblock shows.
 */
internal class AgeGateAndGdprControllerImpl @Inject constructor(
    @WithActivity private val ageGateFlowControllerFactory: AgeGateFlowControllerFactory,
    private val splashConfig: SplashConfig
) : AgeGateAndGdprController {

    override fun handleAgeGateAndGdpr(): Completable = if (splashConfig.ageGateEnabled) {
        ageGateFlowControllerFactory.create(SourceComponent.Onboarding).startCompletableFlow { true }
    } else {
        Completable.complete()
    }
}
