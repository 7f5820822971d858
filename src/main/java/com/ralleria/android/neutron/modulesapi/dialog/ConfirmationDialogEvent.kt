/*
 * The three outcomes of a confirmation dialog, positive, negative or canceled, each a DialogEvent
 * object.
 */
package com.ralleria.android.neutron.modulesapi.dialog

sealed class ConfirmationDialogEvent : DialogEvent {
    object PositiveButtonClickedEvent : ConfirmationDialogEvent()
    object NegativeButtonClickedEvent : ConfirmationDialogEvent()
    object DialogCanceledEvent : ConfirmationDialogEvent()
}
