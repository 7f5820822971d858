/*
 * Dialog event for the max attempts dialog; both flags default to true.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

data class MaxAttemptsDialogEvent(val shouldDismiss: Boolean = true, val dismissByTouch: Boolean = true) : DialogEvent
