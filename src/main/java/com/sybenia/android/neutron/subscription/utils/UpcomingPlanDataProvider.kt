/*
 * Resolves an upcoming plan to display data by matching it against the available subscription
 * products.
 */
package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.api.subscription.model.UpcomingPlan
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import javax.inject.Inject

class UpcomingPlanDataProvider @Inject constructor(private val dateFormatter: DateFormatter) {

    /**
     * Returns null if the list is null or empty, if the plan is null, if no product id matches, or
     * if the matched title is null. The first match wins, and startsAt is formatted as MM/dd/yy.
     */
    fun get(items: List<NeutronSubscriptionDetailsEntity>?, upcomingPlan: UpcomingPlan?): UpcomingPlanData? =
        if (items.isNullOrEmpty() || upcomingPlan == null) null else {
            items.find { it.id == upcomingPlan.productId }?.title?.let { name ->
                UpcomingPlanData(
                    id = upcomingPlan.productId,
                    name = name,
                    startDate = dateFormatter.format(upcomingPlan.startsAt, pattern = "MM/dd/yy")
                )
            }
        }
}
