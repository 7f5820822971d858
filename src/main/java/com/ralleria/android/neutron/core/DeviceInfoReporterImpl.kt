/*
 * Sends a device information report to the tracker each time the connection type observer emits.
 * Every report combines the emitted connection type with the model, manufacturer, OS version,
 * carrier and three screen sizes. All of these are read from hardwareConfig and displayInfo at
 * emission time, so each connection change carries the values current at that moment.
 */
package com.ralleria.android.neutron.core

import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.commons.utils.ConnectionTypeObserver
import com.quadafen.net.ConnectionType
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.Resolution
import com.quadafen.playplex.reporting.reports.DeviceInfoReport

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceInfoReporterImpl @Inject constructor(
    private val connectionTypeObserver: ConnectionTypeObserver,
    private val hardwareConfig: HardwareConfig,
    private val displayInfo: DisplayInfo,
    private val tracker: Tracker,
) : DeviceInfoReporter {

    /**
     * Each call opens a new subscription and keeps no handle to it, so a second call would report
     * every emission twice.
     */
    override fun startReportingDeviceInfo() {
        // The OS string gets a prefix: for example, an osVersion of 13 gives "Android 13". The
        // three sizes are sent as viewport in px, display in dp, then full display in px, each as
        // width then height.
        connectionTypeObserver.connectionTypes()
            .subscribe { connectionType ->
                tracker.report(
                    DeviceInfoReport(
                        connectionType,
                        hardwareConfig.deviceModel,
                        hardwareConfig.deviceManufacturer,
                        "Android ${hardwareConfig.osVersion}",
                        hardwareConfig.carrierName,
                        Resolution(
                            Resolution.Dimension(
                                displayInfo.viewPortWidth,
                                "px"
                            ),
                            Resolution.Dimension(
                                displayInfo.viewPortHeight,
                                "px"
                            )
                        ),
                        Resolution(
                            Resolution.Dimension(
                                displayInfo.displayWidthInDp,
                                "dp"
                            ),
                            Resolution.Dimension(
                                displayInfo.displayHeightInDp,
                                "dp"
                            )
                        ),
                        Resolution(
                            Resolution.Dimension(
                                displayInfo.displayWidth,
                                "px"
                            ),
                            Resolution.Dimension(
                                displayInfo.displayHeight,
                                "px"
                            )
                        )
                    )
                )
            }
            .neverDispose
    }
}
