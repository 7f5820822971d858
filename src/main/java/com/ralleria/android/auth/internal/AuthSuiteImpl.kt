/*
 * Puts the AuthSuite entry point together by exposing injected operation groups as properties and
 * forwarding user events from EventsPublisher. It also builds plugins by handing a caller-supplied
 * factory the application and the shared network helpers, and passes marketing IDs on to
 * AnalyticsIdsSender. It keeps no mutable state of its own, so calls can be made in any order.
 */
package com.ralleria.android.auth.internal

import android.app.Application
import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.coroutines.AuthSuite
import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations
import com.ralleria.android.auth.api.coroutines.FreePreviewOperations
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.api.partnersubscription.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.repository.EventsPublisher
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Under javax.inject singleton scope, one instance is shared per injection component, so every
 * caller sees the same operation groups and the same events flow.
 */
@Singleton
internal class AuthSuiteImpl @Inject constructor(
    private val application: Application,
    private val networkServicesFactory: NetworkServicesFactory,
    private val networkErrorModelConverter: NetworkErrorModelConverter,
    private val analyticsIdsSender: AnalyticsIdsSender,
    override val operations: AuthSuiteOperations,
    override val mvpdOperations: MvpdOperations,
    override val freePreviewOperations: FreePreviewOperations,
    override val sdkIntegration: AuthSuiteSdkIntegration,
    override val watchlistOperations: WatchlistOperations,
    override val partnerSubscriptionOperations: PartnerSubscriptionOperations,
    eventsPublisher: EventsPublisher
) : AuthSuite {

    /**
     * Read once at construction, so this keeps whatever Flow the publisher exposed at that moment;
     * the publisher itself is not kept as a field.
     */
    override val events: Flow<List<UserEvent>> = eventsPublisher.events

    /**
     * Each call asks the factory for a new plugin and caches nothing, so two calls with the same
     * factory can return different instances.
     */
    override fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T =
        pluginFactory.createPlugin(application, networkServicesFactory, networkErrorModelConverter)

    override fun setMarketingIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?) {
        // Both IDs are nullable and are forwarded as given, with no check or defaulting here.
        analyticsIdsSender.sendMarketingIds(adobeMarketingCloudId, adjust)
    }
}
