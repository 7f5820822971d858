/*
 * Builds a DeeplinkReport for an incoming deeplink and sends it to the Tracker once the Adjust
 * marketing ids are emitted. onDeeplinkReceived first chooses a video title, then subscribes on
 * the IO scheduler to the marketing ids. Adjust tracker data is attached only when the emitted
 * adid is not null or empty. getReport derives a host-plus-path destination, the full URI string
 * and the source query parameter from the Uri.
 */
package com.ralleria.android.neutron.commons.reports.reported

import android.net.Uri
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIo
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import javax.inject.Inject

class DeeplinkReporter @Inject constructor(private val tracker: Tracker, private val adjustMarketingIdsProvider: AdjustMarketingProvider) {

    fun onDeeplinkReceived(deeplinkData: DeeplinkData) {
        // The !! throws when the deeplink has no Uri, before any subscription is made.
        val data = deeplinkData.data!!
        val title = deeplinkData.run {
            // Clip and Episode entities yield the content title, or an empty string if the title
            // is null. Any other type, or a missing content model, yields an empty string.
            when (deeplinkContentModel?.entityType) {
                is EntityType.ShowVideo.Clip, EntityType.Episode -> deeplinkContentModel?.title ?: ""
                else -> ""
            }
        }
        getMarketingDataAndReportDeeplink(data, title)
    }

    private fun getMarketingDataAndReportDeeplink(deeplinkData: Uri, videoTitle: String) {
        // The disposable is not kept. Each emission of marketingIds sends one report.
        adjustMarketingIdsProvider.marketingIds
            .subscribeOnIo()
            .subscribeBy { ids ->
                tracker.report(
                    getReport(
                        deeplinkData,
                        videoTitle,
                        adjustMarketingIdsProvider.marketingTrackerData.takeIf { ids.adid.isNotNullOrEmpty() })
                )
            }
    }

    fun getReport(deeplinkUri: Uri, vidTitle: String, adjustTrackerData: AdjustTrackerData?) =
        DeeplinkReport(
            deeplinkUri.destinationUrl(),
            vidTitle,
            deeplinkUri.toString(),
            deeplinkUri.parseSource(),
            adjustTrackerData
        )

    private fun Uri.destinationUrl(): String {
        return "${host ?: ""}$path"
    }

    private fun Uri.parseSource(): String {
        // Returns the value of the source parameter, or an empty string when it is absent. For
        // example, ?source=push gives push.
        return getQueryParameter("source") ?: ""
    }
}
