/*
 * Loads the account's devices once, when the view model is built, and turns each into a row whose
 * enabled flag is the inverse of the stored pinDisabled flag. Done turns the rows back into a
 * status list, inverting the flag again, and saves it. Both requests run on the IO scheduler and
 * deliver on the main thread, setting loading around them, and share one CompositeDisposable that
 * onCleared clears. Every close path (a successful save, back, or a dismissed max-attempts dialog)
 * goes through close. A save rejected because the PIN is locked fires showMaxPinAttemptsDialog
 * instead.
 */
package com.ralleria.android.neutron.parentalpin.internal.managedevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.GetParentalPinDevicesUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.UpdateParentalPinDevicesError
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.UpdateParentalPinDevicesUseCase
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.parentalpin.ManageDevicesDialogEvent
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.internal.reporting.ManageDevicesReporter
import com.quadafen.util.OperationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The devices of the account and, for each, whether the parental PIN is asked on it. Done saves
 * the switches; a locked PIN opens the max-attempts dialog first.
 */
@HiltViewModel
open class ManageDevicesViewModel @Inject internal constructor(
    getParentalPinStatusUseCase: GetParentalPinDevicesUseCase,
    private val updateParentalPinDevicesUseCase: UpdateParentalPinDevicesUseCase,
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val manageDeviceReporter: ManageDevicesReporter,
) : ViewModel() {

    /**
     * Holds both the load and the save subscriptions so that onCleared can drop any request still
     * running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as an empty list, so devices.value is not null before the load ends. Done pressed
     * that early sends an empty status list.
     */
    private val _devices = MutableLiveData<List<DeviceItemViewModel>>(emptyList())
    internal val devices: LiveData<List<DeviceItemViewModel>> = _devices

    /**
     * Starts true because init begins the load at once. Either request sets it back to false when
     * it returns, whether it succeeded or failed.
     */
    val loading = MutableLiveData(true)

    /**
     * Called only when a save fails with the locked-PIN error. It carries no value.
     */
    val showMaxPinAttemptsDialog = SingleLiveEvent<Void>()

    /**
     * Fired by close after the result event has been sent. The screen takes it as the signal to go
     * away.
     */
    private val _onCancelEvent = SingleLiveEvent<Void>()
    val onCancelEvent: LiveData<Void> = _onCancelEvent

    init {
        // The load runs once per view model instance. A failed load only clears loading and leaves
        // the list empty; nothing retries it.
        disposables += getParentalPinStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                loading.value = false
                // A device with pinDisabled = false becomes a row with enabled = true. Every row
                // gets onDeviceToggled as its callback.
                result.doOnSuccess { entity ->
                    _devices.value = entity.devices.map { device ->
                        DeviceItemViewModel(device.deviceId, device.name, !device.pinDisabled, ::onDeviceToggled)
                    }
                }
            }
    }

    fun onDoneClicked() {
        manageDeviceReporter.onDone()
        // The status comes from each row's current enabled flag, so a row with enabled = true is
        // sent as pinDisabled = false. orEmpty turns a null list into an empty one.
        val statuses = devices.value.orEmpty().map {
            ParentalPinDevicesStatusEntity.DeviceStatus(deviceId = it.id, pinDisabled = !it.enabled)
        }
        // Raised before subscribing, so the progress shows for the whole save.
        loading.value = true
        disposables += updateParentalPinDevicesUseCase.execute(ParentalPinDevicesStatusEntity(statuses))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                loading.value = false
                // Success closes the screen. A locked-PIN error opens the max-attempts dialog and
                // keeps the screen open. Any other result only clears loading, so Done can be
                // pressed again.
                when {
                    result is OperationResult.Success -> close()
                    result is OperationResult.Error &&
                        result.errorData is UpdateParentalPinDevicesError.ParentalPinLockedError ->
                        showMaxPinAttemptsDialog.call()
                    else -> Unit
                }
            }
    }

    /**
     * isNative is true when the system back dispatcher calls this. The method reports and then
     * closes without saving, so switch changes are not sent.
     */
    fun onBackClicked(isNative: Boolean = false) {
        manageDeviceReporter.onBackClicked(isNative)
        close()
    }

    /**
     * The max-attempts dialog closed: the devices screen closes with it.
     */
    fun onMaxAttemptsDialogClosed(isDismissed: Boolean) {
        // With false the method does nothing and the screen stays open.
        if (isDismissed) close()
    }

    private fun onDeviceToggled(enabled: Boolean) {
        // Only reports the new state. The status that gets saved is built later from the rows in
        // onDoneClicked.
        if (enabled) manageDeviceReporter.onToggleDeviceOn() else manageDeviceReporter.onToggleDeviceOff()
    }

    private fun close() {
        // The result goes on the dialog event bus under the manage-devices tag, which
        // ParentalPinEventBus.getManageDevicesEvent reads. It is sent before onCancelEvent tells
        // the screen to close.
        dialogEventEmitter.sendEvent(ParentalPinEventBus.MANAGE_DEVICES_DIALOG_RESULT, ManageDevicesDialogEvent)
        _onCancelEvent.call()
    }

    override fun onCleared() {
        // Disposes any pending request so that no result callback writes LiveData after the view
        // model is cleared.
        disposables.clear()
    }
}
