package com.ralleria.android.neutron.modulesapi.parentalpin

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

/**
 * Sent when the manage devices dialog closes.
 */
object ManageDevicesDialogEvent : DialogEvent
