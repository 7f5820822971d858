package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

/**
 * Sends a dialog's events (button clicks, cancel, timeout) to whoever listens for its tag.
 */
interface DialogEventBusEmitter {
    fun sendEvent(tag: String, event: DialogEvent)
}
