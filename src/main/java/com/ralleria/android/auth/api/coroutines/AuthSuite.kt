/*
 * Declares the main entry point of the coroutine-based auth API. It exposes grouped operation
 * objects and an SDK integration, sets marketing IDs, creates plugins and streams user events.
 */
package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.partnersubscription.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import kotlinx.coroutines.flow.Flow

interface AuthSuite {
    val operations: AuthSuiteOperations
    val mvpdOperations: MvpdOperations
    val watchlistOperations: WatchlistOperations
    val partnerSubscriptionOperations: PartnerSubscriptionOperations
    val freePreviewOperations: FreePreviewOperations
    val sdkIntegration: AuthSuiteSdkIntegration

    /**
     * Both IDs default to null, so a caller can pass just one of them.
     */
    fun setMarketingIds(adobeMarketingCloudId: String? = null, adjust: AdjustInputEntity? = null)

    /**
     * Because the method is generic in T, the factory fixes the returned plugin type and no cast
     * is needed.
     */
    fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T

    /**
     * Each emission is a List, so several events can arrive together.
     */
    val events: Flow<List<UserEvent>>
}
