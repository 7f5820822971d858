/*
 * Exposes the marketing cloud ID as a Single taken from the loader's cached ID stream: values that
 * are null or empty are skipped, the first non-empty value is wrapped, and the Single fails if the
 * stream ends first.
 */
package com.ralleria.android.neutron.bento.internal

import com.ralleria.android.neutron.modulesapi.adobe.MarketingCloudId
import com.ralleria.android.neutron.modulesapi.adobe.VisitorIdProvider
import com.quadafen.android.bento.adobeanalytics.wrapper.VisitorIdLoader
import io.reactivex.Single
import javax.inject.Inject

class VisitorIdProviderImpl @Inject constructor(
    private val visitorIdLoader: VisitorIdLoader
) : VisitorIdProvider {

    /**
     * A new chain is built on every read of this property.
     */
    override val marketingCloudId: Single<MarketingCloudId> get() {
        return visitorIdLoader.cachedId
            .filter { !it.value.isNullOrEmpty() }
            .distinctUntilChanged()
            .map { visitorId -> MarketingCloudId(visitorId.value) }
            .firstOrError()
    }
}
