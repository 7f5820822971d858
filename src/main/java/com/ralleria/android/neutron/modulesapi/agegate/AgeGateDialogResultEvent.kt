/*
 * Closed set of dialog events for an age gate outcome: passed, failed or closed, each one a
 * singleton.
 */
package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

sealed class AgeGateDialogResultEvent : DialogEvent {
    object AgeGatePassedResultEvent : AgeGateDialogResultEvent()
    object AgeGateFailedResultEvent : AgeGateDialogResultEvent()
    object AgeGateClosedResultEvent : AgeGateDialogResultEvent()
}
