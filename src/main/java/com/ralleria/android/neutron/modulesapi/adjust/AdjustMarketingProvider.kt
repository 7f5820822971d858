/*
 * Contract that gives Adjust tracker data directly and the marketing ids asynchronously as one
 * RxJava Single.
 */
package com.ralleria.android.neutron.modulesapi.adjust

import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import io.reactivex.Single

interface AdjustMarketingProvider {

    val marketingTrackerData: AdjustTrackerData
    val marketingIds: Single<AdjustMarketingIds>
}
