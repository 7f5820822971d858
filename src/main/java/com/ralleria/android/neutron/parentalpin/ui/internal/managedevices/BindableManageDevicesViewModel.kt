/*
 * Adapts the shared device management view model for data binding. Devices come from the base
 * class and are turned into adapter items for a bound RecyclerView. The devices use case, update
 * use case, dialog emitter and reporter pass straight to the base class, and only the item mapper
 * is kept here.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.managedevices

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.GetParentalPinDevicesUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.UpdateParentalPinDevicesUseCase
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.parentalpin.internal.managedevices.ManageDevicesViewModel
import com.ralleria.android.neutron.parentalpin.internal.reporting.ManageDevicesReporter
import javax.inject.Inject

@HiltViewModel
internal class BindableManageDevicesViewModel @Inject constructor(
    getParentalPinStatusUseCase: GetParentalPinDevicesUseCase,
    updateParentalPinDevicesUseCase: UpdateParentalPinDevicesUseCase,
    dialogEventEmitter: DialogEventBusEmitter,
    private val itemMapper: DeviceAdapterItemMapper,
    manageDeviceReporter: ManageDevicesReporter
) : ManageDevicesViewModel(
    getParentalPinStatusUseCase,
    updateParentalPinDevicesUseCase,
    dialogEventEmitter,
    manageDeviceReporter
) {

    /**
     * Binder for the device list, typed to the DeviceAdapterItem values that adapterDevices emits.
     */
    val devicesBinder = BindingRecyclerViewBinder<DeviceAdapterItem>()

    /**
     * Recomputed on every emission of devices while observed; each emitted list is mapped element
     * by element, so order and size are kept and an empty list gives an empty list.
     */
    val adapterDevices: LiveData<List<DeviceAdapterItem>> = devices.map { list ->
        list.map {
            itemMapper.toDeviceAdapterItem(it)
        }
    }
}
