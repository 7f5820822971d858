/*
 * Collects marketing ids from two providers, combines them with deeplink data into an app tracking
 * report and sends that report through the Eden tracker. Each call merges its new ids into the
 * previous report. Ids learned earlier therefore survive later calls unless a new non-empty value
 * for the same key replaces them. The newest report stays readable through lastKnownReport.
 */
package com.ralleria.android.neutron.eden.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIo
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.ralleria.android.neutron.modulesapi.adobe.VisitorIdProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EdenAppTrackingReporter @Inject internal constructor(
    private val edenTracker: EdenTracker,
    private val adjustMarketingIdsProvider: AdjustMarketingProvider,
    private val visitorIdProvider: VisitorIdProvider,
) : AppTrackingReporter {

    /**
     * Written only inside the subscription callback below, so it stays null until both providers
     * have emitted once.
     */
    override var lastKnownReport: AppTrackingReport? = null
        private set

    override fun updateReportAndSend(deeplinkData: DeeplinkData?) {
        // zip emits only after both Singles succeed; the ecid pair is added last, so it replaces
        // any ecid key that came from the marketing ids.
        Single.zip(
            adjustMarketingIdsProvider.marketingIds,
            visitorIdProvider.marketingCloudId
        ) { marketingIds, edenContextMarketingCloudId ->
            marketingIds.toMap() + ("ecid" to edenContextMarketingCloudId.value)
        }
            .subscribeOnIo()
            .subscribeBy { startMap ->
                val mapWithoutEmptyValues: Map<String, String> = startMap.mapNotNull { (key, value) -> value?.takeIf { it.isNotEmpty() }?.let { key to it } }.toMap()

                // merge the new ids into the ids of the previous report, if there is one
                lastKnownReport = lastKnownReport?.let {
                    // With the map plus operator the right side wins: old {ecid=a, x=1} merged
                    // with new {ecid=b} gives {ecid=b, x=1}. Empty values were dropped above, so
                    // they never blank out an older id.
                    createReport(
                        it.appTrackerIdsMap + mapWithoutEmptyValues,
                        deeplinkData
                    ) ?: createReport(mapWithoutEmptyValues, deeplinkData)
                } ?: createReport(mapWithoutEmptyValues, deeplinkData)
                // The report is sent after the state is updated, so lastKnownReport already equals
                // what the tracker receives.
                lastKnownReport?.let { edenTracker.report(it) }
            }
    }

    private fun createReport(
        map: Map<String, String>,
        deeplinkData: DeeplinkData?,
    ): AppTrackingReport? {
        // Copying lets gclid be added without changing the caller's map; a non-empty gclid
        // overwrites any gclid merged in from an older report.
        val map = map.toMutableMap()
        deeplinkData?.googleClickId
            ?.takeIf { it.isNotNullOrEmpty() }
            ?.let {
                map["gclid"] = it
            }

        return AppTrackingReport(map, adjustMarketingIdsProvider.marketingTrackerData, deeplinkData?.data.toString())
    }
}
