/*
 * Declares the top-level entry point of the auth SDK, exposing grouped operation sets, a stream of
 * user events, SDK integration hooks, plugin creation and marketing id setup.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.partnersubscription.rx.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory

import io.reactivex.Observable

interface AuthSuite {
    val operations: AuthSuiteOperations
    val partnerSubscriptionOperations: PartnerSubscriptionOperations
    val mvpdOperations: MvpdOperations
    val freePreviewOperations: FreePreviewOperations
    val watchlistOperations: WatchlistOperations

    /**
     * Emits user events in batches, as lists, rather than one event per emission.
     */
    val events: Observable<List<UserEvent>>

    val sdkIntegration: AuthSuiteSdkIntegration

    /**
     * Create plugin functionality
     *
     * @param pluginFactory factory method for plugin creation
     */
    fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T

    /**
     * Both ids default to null, so either one can be set alone.
     */
    fun setMarketingIds(adobeMarketingCloudId: String? = null, adjust: AdjustInputEntity? = null)
}
