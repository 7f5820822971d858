/*
 * Starts PIN-related dialog flows; each returns a Single that emits one event for the outcome.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import io.reactivex.Single

interface ParentalPinFlowController {
    fun startParentalPinFlow(flowType: ParentalPinFlowType): Single<ParentalPinDialogEvent>
    fun startMaxPinAttemptsFlow(): Single<MaxAttemptsDialogEvent>
    fun startManageDevicesFlow(): Single<ManageDevicesDialogEvent>
}
