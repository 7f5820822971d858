/*
 * Builds the Eden page data for the subscription plan list screen, creating a new instance on each
 * provide call.
 */
package com.sybenia.android.neutron.choose.subscription.reporter

import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class SubscriptionScreenEdenPageDataProvider @Inject constructor() {
    fun provide() = EdenPageData(viewPath = "registration/plan/list")
}
