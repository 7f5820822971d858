/*
 * Wraps one DeviceItemViewModel so that a bindable adapter can inflate parental_pin_device_item
 * and bind the view model to its viewModel variable. As a data class, two items holding equal view
 * models are equal.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.managedevices

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.parentalpin.BR
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.parentalpin.internal.managedevices.DeviceItemViewModel

/**
 * One device row of the manage devices list.
 */
internal data class DeviceAdapterItem(
    override val bindableItem: DeviceItemViewModel
) : BindableAdapterItem {
    override val layoutId: Int = R.layout.parental_pin_device_item
    override val bindingId: Int = BR.viewModel
}
