/*
 * Applies one of two gravity, width and height sets to a nullable DialogFragment's dialog window,
 * picking the set by the device type. A device that resolves to PHONE gets phoneParams, and any
 * other device type gets tabletParams. The changed attributes are written back to the window so
 * that they take effect.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.DialogFragment
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl

fun DialogFragment?.adjustLayoutForDeviceType(phoneParams: DialogLayoutParams, tabletParams: DialogLayoutParams) {
    // Returns without doing anything when the fragment is null, has no dialog yet, or the dialog
    // has no window.
    val dialogAttributes = this?.dialog?.window?.attributes ?: return

    // requireContext throws if the fragment is not attached, so call this only while the fragment
    // is attached. The else branch covers every type other than PHONE, not just tablets.
    when (DeviceTypeResolverImpl(this.requireContext()).getDeviceType()) {
        DeviceType.PHONE -> {
            dialogAttributes.gravity = phoneParams.gravity
            dialogAttributes.width = phoneParams.width
            dialogAttributes.height = phoneParams.height
        }
        else -> {
            dialogAttributes.gravity = tabletParams.gravity
            dialogAttributes.width = tabletParams.width
            dialogAttributes.height = tabletParams.height
        }
    }

    // Writes the changed attributes object back through the window's attributes setter, so that
    // the window applies the new gravity and size.
    this.dialog?.window?.attributes = dialogAttributes
}
