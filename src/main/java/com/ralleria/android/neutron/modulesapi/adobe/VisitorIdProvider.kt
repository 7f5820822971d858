/*
 * Contract that yields the marketing cloud id once, as an RxJava Single.
 */
package com.ralleria.android.neutron.modulesapi.adobe

import io.reactivex.Single

interface VisitorIdProvider {
    val marketingCloudId: Single<MarketingCloudId>
}
