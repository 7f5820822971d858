/*
 * Tracks which device ids the user has picked in the device list and signs those devices out
 * through use cases. Whether any id is picked is mirrored into removeButtonEnabled. The factory
 * gives every listed device deviceListItemInteractedAction as its callback, which toggles ids in
 * the shared set. removeSelectedDevices and reportRemoveAction read that set when they are called,
 * and clearSelectedDevices empties it. The set is a plain mutable set with no locking.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyManager
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.deviceconcurrency.GetDeviceListUseCase
import com.ralleria.android.neutron.auth.usecase.deviceconcurrency.SignInIdentifiedUseCase
import com.ralleria.android.neutron.auth.usecase.deviceconcurrency.SignOutSelectedDevicesUseCase
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyActionCallsReporter
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

internal class DeviceConcurrencyManagerImpl @Inject constructor(
    private val getDeviceListUseCase: GetDeviceListUseCase,
    private val factory: DeviceListAdapterItemFactory,
    private val signOutSelectedDevicesUseCase: SignOutSelectedDevicesUseCase,
    private val signInIdentifiedUseCase: SignInIdentifiedUseCase,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val deviceConcurrencyActionCallsReporter: DeviceConcurrencyActionCallsReporter
) : DeviceConcurrencyManager {

    /**
     * Recomputed from deviceIds on every read. It has only a getter, so declaring it above
     * deviceIds causes no initialisation-order problem.
     */
    private val deviceSelected: Boolean
        get() = deviceIds.size > 0

    /**
     * A set, so a repeated id cannot be counted twice. Membership drives the toggle below.
     */
    private val deviceIds = mutableSetOf<String>()
    /**
     * Starts false to match the empty set. It changes only through updateRemoveButtonState.
     */
    override val removeButtonEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override fun getAllLoggedInDeviceList(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>> {
        return getDeviceListUseCase.execute()
    }

    override fun createDeviceAdapterItems(
        loggedDeviceEntities: List<LoggedDeviceEntity>,
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder
    ): List<DeviceAdapterItem> {
        // Drops the entity for this device, because the factory prepends its own current-device
        // item. With entities A, B, C where B is this device, the result is [current, A, C]. The
        // method reference is bound to this instance, so item taps edit this manager's set.
        return factory.createDeviceAdapterItems(
            loggedDeviceEntities = loggedDeviceEntities.filter { isNotCurrentDevice(it) },
            deviceConcurrencyAdapterUiHolder = deviceConcurrencyAdapterUiHolder,
            ::deviceListItemInteractedAction
        )
    }

    override fun canRemoveDevices() = deviceSelected

    override fun removeSelectedDevices(
        initiatedScreen: DeviceConcurrencyInitiatedScreen
    ): Single<OperationResult<Unit, NetworkErrorModel>> {
        // For the alert screen, sign-in is subscribed only after sign-out emits. lastOrError
        // discards the sign-out OperationResult, so a failure value from sign-out still leads to
        // sign-in, and only the sign-in result reaches the caller. An Rx error from sign-out stops
        // the chain.
        return when (initiatedScreen) {
            is DeviceConcurrencyInitiatedScreen.AlertScreen -> {
                // Once the selected devices are signed out, sign this device in
                signOutSelectedDevices().concatWith(signInDevice()).lastOrError()
            }
            is DeviceConcurrencyInitiatedScreen.SettingsScreen -> {
                // The sign-out result is returned as is, with no sign-in.
                signOutSelectedDevices()
            }
        }
    }

    override fun clearSelectedDevices() {
        // Updating the button here keeps it disabled once the set is empty.
        deviceIds.clear()
        updateRemoveButtonState()
    }

    override fun reportRemoveAction(screen: DeviceConcurrencyInitiatedScreen, action: String) {
        // Sends the current selection count, so call this before clearSelectedDevices or the
        // report will say 0.
        deviceConcurrencyActionCallsReporter.onRemove(screen, action, deviceIds.size)
    }

    private fun isNotCurrentDevice(deviceEntity: LoggedDeviceEntity): Boolean {
        // Queries the repository once per entity and compares against its latest device id.
        return deviceEntity.deviceId != authCheckInfoRepository.getLatestAuthCheckInfo().deviceId
    }

    private fun signOutSelectedDevices(): Single<OperationResult<Unit, NetworkErrorModel>> {
        // toList copies the set when this is called, so toggles made afterwards do not change the
        // ids already handed to the use case.
        return signOutSelectedDevicesUseCase.execute(deviceIds.toList())
    }

    private fun signInDevice(): Single<OperationResult<Unit, NetworkErrorModel>> {
        return signInIdentifiedUseCase.execute()
    }

    /**
     * Toggles membership, and only an addition is reported. For example, tapping X twice adds X
     * and reports it, then removes X, leaving the set empty and the button false.
     */
    internal fun deviceListItemInteractedAction(deviceId: String) {
        if (deviceIds.contains(deviceId)) {
            deviceIds.remove(deviceId)
        } else {
            deviceIds.add(deviceId)
            deviceConcurrencyActionCallsReporter.onDeviceAdded()
        }
        updateRemoveButtonState()
    }

    private fun updateRemoveButtonState() {
        removeButtonEnabled.value = deviceSelected
    }
}
