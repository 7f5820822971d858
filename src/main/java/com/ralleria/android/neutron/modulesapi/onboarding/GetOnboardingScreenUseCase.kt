/*
 * Returns the onboarding screen as a Single whose failure result carries only Unit, no error
 * details.
 */
package com.ralleria.android.neutron.modulesapi.onboarding

import com.quadafen.playplex.domain.model.OnboardingScreen
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetOnboardingScreenUseCase {
    fun execute(): Single<OperationResult<OnboardingScreen, Unit>>
}
