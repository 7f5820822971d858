/*
 * Models how a parental PIN dialog ended: success, cancel or dismiss. Each case carries the flow
 * type, so listeners can tell flows apart.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

sealed class ParentalPinDialogEvent(open val flowType: ParentalPinFlowType) : DialogEvent {
    data class Success(override val flowType: ParentalPinFlowType) : ParentalPinDialogEvent(flowType)
    data class Cancelled(override val flowType: ParentalPinFlowType) : ParentalPinDialogEvent(flowType)
    data class Dismissed(override val flowType: ParentalPinFlowType) : ParentalPinDialogEvent(flowType)
}
