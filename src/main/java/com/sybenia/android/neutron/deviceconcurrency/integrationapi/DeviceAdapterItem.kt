/*
 * Wraps a DeviceListItemViewModel as a bindable adapter row. The caller supplies each row's
 * binding variable id and layout id.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Sealed, so a when over rows covers exactly two cases: the current device and other logged-in
 * devices.
 */
sealed class DeviceAdapterItem(override val bindableItem: DeviceListItemViewModel) : BindableAdapterItem {
    class CurrentDevice(
        item: DeviceListItemViewModel,

        @IdRes
        override val bindingId: Int,

        @LayoutRes
        override val layoutId: Int
    ) : DeviceAdapterItem(item)

    class LoggedInDevice(
        item: DeviceListItemViewModel,

        @IdRes
        override val bindingId: Int,

        @LayoutRes
        override val layoutId: Int
    ) : DeviceAdapterItem(item)
}
