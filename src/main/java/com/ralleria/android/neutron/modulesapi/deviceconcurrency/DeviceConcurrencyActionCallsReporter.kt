/*
 * Reports device concurrency events: a device added, a removal with its screen, action and device
 * count, and a cancel.
 */
package com.ralleria.android.neutron.modulesapi.deviceconcurrency

interface DeviceConcurrencyActionCallsReporter {

    fun onDeviceAdded()

    fun onRemove(screen: DeviceConcurrencyInitiatedScreen, action: String, numDevices: Int)

    fun onCancel()
}
