/*
 * Starts reporting device info; one call, with no arguments or result.
 */
package com.ralleria.android.neutron.modulesapi.reporting

interface DeviceInfoReporter {
    fun startReportingDeviceInfo()
}
