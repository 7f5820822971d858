/*
 * Declares the operations behind the device list. The list is loaded, turned into adapter items,
 * the user builds a selection, and the selection is removed, cleared or reported. Network calls
 * return a Single of an OperationResult that pairs a success value with a NetworkErrorModel, so a
 * caller gets the outcome by subscribing.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * The devices signed in to the account, and the sign-out of the ones the user selects.
 */
interface DeviceConcurrencyManager {

    /**
     * Whether any device is selected for removal.
     */
    val removeButtonEnabled: NonNullMutableLiveData<Boolean>

    /**
     * On success, the result holds the response whose device entities feed
     * createDeviceAdapterItems.
     */
    fun getAllLoggedInDeviceList(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>>

    /**
     * The UI holder is passed through to the items that are built.
     */
    fun createDeviceAdapterItems(
        loggedDeviceEntities: List<LoggedDeviceEntity>,
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder
    ): List<DeviceAdapterItem>

    /**
     * Lets a caller check the selection before calling removeSelectedDevices.
     */
    fun canRemoveDevices(): Boolean

    /**
     * A Unit success value carries no data; a failure carries a NetworkErrorModel.
     */
    fun removeSelectedDevices(initiatedScreen: DeviceConcurrencyInitiatedScreen): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * Empties the selection that removeButtonEnabled reflects.
     */
    fun clearSelectedDevices()

    /**
     * The action is a plain string, reported against the screen that opened the list.
     */
    fun reportRemoveAction(screen: DeviceConcurrencyInitiatedScreen, action: String)
}
