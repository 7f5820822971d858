/*
 * Supplies Adjust marketing identifiers, chosen by the client config flags, and the Adjust tracker
 * data, both read through the wrapper.
 */
package com.ralleria.android.neutron.adjust.internal

import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingIds
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.quadafen.playplex.reporting.reports.AdjustTrackerData
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

internal class AdjustMarketingIdsProviderImpl @Inject constructor(
    private val adjustWrapper: AdjustWrapper,
    private val adjustClientConfig: AdjustClientConfig
) : AdjustMarketingProvider {

    /**
     * The Google ad ID flag wins. When it is on, the Adjust ID is always included and the Google
     * ad ID only if its lookup succeeded. Otherwise the Adjust ID alone is sent when its flag is
     * on, else empty IDs.
     */
    override val marketingIds: Single<AdjustMarketingIds>
        get() = if (adjustClientConfig.sendGoogleAdIdEnabled) {
            adjustWrapper.getGoogleAdId().map {
                if (it is OperationResult.Success) {
                    AdjustMarketingIds(adjustWrapper.getAdid(), it.data)
                } else {
                    AdjustMarketingIds(adjustWrapper.getAdid())
                }
            }
        } else if (adjustClientConfig.sendAdjustIdEnabled) {
            Single.just(AdjustMarketingIds(adjustWrapper.getAdid()))
        } else {
            Single.just(AdjustMarketingIds())
        }

    /**
     * Being a getter, each read asks the wrapper again instead of caching the data.
     */
    override val marketingTrackerData: AdjustTrackerData
        get() = adjustWrapper.getTrackerData()
}
