/*
 * Derives the Eden page id for the PIN screens from the flow type held in saved state, with an
 * optional error variant. ParentalPinReporter calls create for each report and each click.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowArgument
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class ParentalPinPageDataFactory @Inject constructor(savedStateHandle: SavedStateHandle) {
    /**
     * Evaluated once at construction, so every create call on this instance uses the same flow
     * type.
     */
    private val flowType = savedStateHandle.get<ParentalPinFlowArgument>().flowType

    /**
     * Example: a ToWatch flow with displayError true yields
     * parental-pin/roadblock/enter-pin-error. Setup, Reset and Change ignore displayError, and any
     * Roadblock flow type throws IllegalStateException through error.
     */
    fun create(displayError: Boolean = false): EdenPageData {
        val pageName = when (flowType) {
            ParentalPinFlowType.Setup -> {
                "create-pin"
            }
            ParentalPinFlowType.Verification.ToChange -> {
                if (displayError) {
                    "settings/enter-pin-error"
                } else {
                    "settings/enter-pin"
                }
            }
            is ParentalPinFlowType.Verification.ToWatch -> {
                if (displayError) {
                    "roadblock/enter-pin-error"
                } else {
                    "roadblock/enter-pin"
                }
            }
            ParentalPinFlowType.Manage.Reset,
            ParentalPinFlowType.Manage.Change -> {
                "settings/manage-pin" // todo: think about new cases here as well
            }
            is ParentalPinFlowType.Roadblock -> error("Guidance has it's own screen. Please check RoadblockViewModel")
        }

        val pageId = "parental-pin/$pageName"
        return EdenPageData(pageId)
    }
}
