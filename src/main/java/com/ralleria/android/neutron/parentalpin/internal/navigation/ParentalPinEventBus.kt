/*
 * Gives each parental PIN result its own typed stream. Each getter asks the dialog event bus for
 * one subscriber's events under a fixed tag and keeps only events of the matching class, so other
 * types posted under that tag are dropped. Senders such as ManageDevicesViewModel and
 * MaxPinAttemptsDialogViewModel post using the same constants.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation

import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.parentalpin.ManageDevicesDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.MaxAttemptsDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The results of the parental PIN screens, read from the dialog event bus under the tags that the
 * screens send them with.
 */
class ParentalPinEventBus @Inject constructor(
    private val dialogEventBus: DialogEventBus,
) {
    /**
     * subscriberId goes to the bus unchanged; which events a subscriber sees is decided by the
     * bus.
     */
    fun getParentalPinEvent(subscriberId: String): Observable<ParentalPinDialogEvent> =
        dialogEventBus.getEvents(subscriberId, PARENTAL_PIN_DIALOG_RESULT).ofType(ParentalPinDialogEvent::class.java)

    fun getManageDevicesEvent(subscriberId: String): Observable<ManageDevicesDialogEvent> =
        dialogEventBus.getEvents(subscriberId, MANAGE_DEVICES_DIALOG_RESULT).ofType(ManageDevicesDialogEvent::class.java)

    fun getMaxAttemptsEvent(subscriberId: String): Observable<MaxAttemptsDialogEvent> =
        dialogEventBus.getEvents(subscriberId, MAX_ATTEMPTS_DIALOG_RESULT).ofType(MaxAttemptsDialogEvent::class.java)

    /**
     * A sender and a reader must use the same constant, or the reader receives nothing.
     */
    companion object {
        const val PARENTAL_PIN_DIALOG_RESULT = "ParentalPinDialogResult"
        const val MANAGE_DEVICES_DIALOG_RESULT = "ManageDevicesDialogResult"
        const val MAX_ATTEMPTS_DIALOG_RESULT = "MaxAttemptsDialogResult"
    }
}
