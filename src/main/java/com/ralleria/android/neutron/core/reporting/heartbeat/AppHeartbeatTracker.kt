/*
 * Supplies app-level heartbeat settings and reports to the shared HeartbeatTracker base class,
 * reading interval and first delay from the current app configuration and producing an
 * AppHeartbeatEventReport for each beat.
 */
package com.ralleria.android.neutron.core.reporting.heartbeat

import com.ralleria.android.neutron.commons.reporting.HeartbeatTracker
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppHeartbeatEventReport

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppHeartbeatTracker @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    override val tracker: Tracker
) : HeartbeatTracker<AppHeartbeatData>() {

    /**
     * Read from the holder on every access, so a replaced configuration takes effect; yields -1
     * when the collector config or its interval is null.
     */
    override val heartbeatSecondsInterval: Long
        get() = appConfigurationHolder.get().eventCollectorConfig?.appHeartbeatInterval ?: -1L
    /**
     * Same fallback to -1 as the interval when the first-delay setting is absent.
     */
    override fun getFirstHeartbeatDelaySeconds(): Long =
        appConfigurationHolder.get().eventCollectorConfig?.firstAppHeartbeatDelay ?: -1L
    override val sendFinalHeartbeatOnStop: Boolean = false

    /**
     * Both arguments are ignored; each heartbeat gets a new report built with no data.
     */
    override fun generateReport(secondsSinceLastHeartbeat: Long, contentData: AppHeartbeatData): Report =
        AppHeartbeatEventReport()
}
