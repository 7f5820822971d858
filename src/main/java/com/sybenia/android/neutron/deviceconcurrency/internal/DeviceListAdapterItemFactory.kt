/*
 * Builds the adapter items for the device screen. The first item is always a CurrentDevice entry
 * for this hardware, followed by one LoggedInDevice per given entity in input order. All items
 * share the holder's bindingId but use different layouts for current and remote devices. Dates are
 * shown as MM/dd/yyyy in UTC.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel
import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

internal class DeviceListAdapterItemFactory @Inject constructor(
    private val hardwareConfig: HardwareConfig
) {
    fun createDeviceAdapterItems(
        loggedDeviceEntities: List<LoggedDeviceEntity>,
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder,
        deviceListItemInteractedAction: (String) -> Unit = {}
    ): List<DeviceAdapterItem> {
        // The spread turns the mapped list into varargs after the current item, so an empty entity
        // list yields a single-item list.
        return listOf(
            createCurrentDevice(deviceConcurrencyAdapterUiHolder),
            *createLoggedInDevice(
                loggedDeviceEntities,
                deviceConcurrencyAdapterUiHolder,
                deviceListItemInteractedAction
            ).toTypedArray()
        )
    }

    /**
     * Named from the hardware model and dated now. Its callback is a no-op, so interactions with
     * this item change nothing.
     */
    private fun createCurrentDevice(
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder
    ): DeviceAdapterItem =
        DeviceAdapterItem.CurrentDevice(
            DeviceListItemViewModel(
                DeviceListItem(
                    deviceName = hardwareConfig.deviceModel,
                    lastLoggedIn = getFormattedDateString(Instant.now())
                ),
                {}
            ),
            deviceConcurrencyAdapterUiHolder.bindingId,
            deviceConcurrencyAdapterUiHolder.layoutHolder.currentItemLayoutId
        )

    private fun createLoggedInDevice(
        loggedDeviceEntities: List<LoggedDeviceEntity>,
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder,
        deviceListItemInteractedAction: (String) -> Unit = {}
    ): List<DeviceAdapterItem> {
        // Every item receives the same callback. With the default {}, interactions do nothing.
        return loggedDeviceEntities.map {
            DeviceAdapterItem.LoggedInDevice(
                DeviceListItemViewModel(
                    DeviceListItem(
                        deviceId = it.deviceId,
                        deviceName = it.name,
                        lastLoggedIn = getFormattedDateString(it.lastLoggedIn)
                    ),
                    deviceListItemInteractedAction
                ),
                deviceConcurrencyAdapterUiHolder.bindingId,
                deviceConcurrencyAdapterUiHolder.layoutHolder.remoteItemLayoutId
            )
        }
    }

    /**
     * Null gives an empty string. The zone is fixed to UTC rather than the device zone, so an
     * instant late in the UTC day shows the UTC date even where the local date has already moved
     * on. A new formatter is built on each call.
     */
    fun getFormattedDateString(time: Instant?): String {
        return time?.let {
            DateTimeFormatter.ofPattern("MM/dd/yyyy")
                .withZone(ZoneId.of("UTC"))
                .format(it)
        } ?: ""
    }
}
