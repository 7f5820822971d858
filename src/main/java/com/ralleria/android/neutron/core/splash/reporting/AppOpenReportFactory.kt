/*
 * Builds the app-opened analytics report from the current device orientation, the
 * first-launch-after-installation flag and the crash flag. Each create call reads the providers
 * again, so the report reflects their state at that moment.
 */
package com.ralleria.android.neutron.core.splash.reporting

import com.sybenia.shared.android.device.DeviceConfiguration
import com.sybenia.shared.android.device.DeviceOrientation
import com.ralleria.android.neutron.modulesapi.common.AppCrashedProvider
import com.ralleria.android.neutron.modulesapi.common.FirstLaunchProvider
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import javax.inject.Inject

class AppOpenReportFactory @Inject constructor(
    private val deviceConfiguration: DeviceConfiguration,
    private val firstLaunchProvider: FirstLaunchProvider,
    private val appCrashedProvider: AppCrashedProvider,
) {
    fun create(): AppOpenedReport {
        return AppOpenedReport(
            deviceOrientation = getDeviceReportedOrientation(),
            firstLaunchAfterInstallation = firstLaunchProvider.isFirstLaunch(),
            appCrashed = appCrashedProvider.wasAppCrashed
        )
    }

    private fun getDeviceReportedOrientation(): String {
        // The when has no else branch, so adding a DeviceOrientation value fails compilation here
        // until it gets a label. An undefined orientation is reported as an empty string.
        return when (deviceConfiguration.orientation) {
            DeviceOrientation.PORTRAIT -> "portrait"
            DeviceOrientation.LANDSCAPE -> "landscape"
            DeviceOrientation.UNDEFINED -> ""
        }
    }
}
