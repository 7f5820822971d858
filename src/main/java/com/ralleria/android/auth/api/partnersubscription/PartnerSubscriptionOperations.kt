/*
 * Fetches the details of a partner subscription; the parameter type admits only the
 * PartnerSubscription kind of access method.
 */
package com.ralleria.android.auth.api.partnersubscription

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails

interface PartnerSubscriptionOperations {
    suspend fun getPartnerSubscriptionDetails(
        contentAccessMethod: ContentAccessMethod.PartnerSubscription
    ): PartnerSubscriptionDetails
}
