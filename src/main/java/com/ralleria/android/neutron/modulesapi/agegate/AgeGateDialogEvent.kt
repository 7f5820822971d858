package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

sealed class AgeGateDialogEvent : DialogEvent {
    /**
     * Sent when the screen that the age gate protects has been shown.
     */
    object AgeGateTargetShownDialogEvent : AgeGateDialogEvent()
}
