/*
 * Builds ContentAccessStatus fixtures with a fixed device id, no messages and
 * SubscriptionStatus.NONE, varying only the list of access methods in use.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.SubscriptionStatus

object TestContentAccessStatusFactory {
    /**
     * With no arguments, the vararg default yields a single default MVPD method, so a status with
     * an empty list needs createEmpty instead.
     */
    fun create(vararg methods: ContentAccessMethod = arrayOf(TestContentAccessMethodFactory.create())) =
        ContentAccessStatus(
            deviceId = "id",
            accessMethodsInUse = methods.toList(),
            messages = emptyList(),
            subscriptionStatus = SubscriptionStatus.NONE
        )

    fun createEmpty() =
        ContentAccessStatus(
            deviceId = "id",
            accessMethodsInUse = emptyList(),
            messages = emptyList(),
            subscriptionStatus = SubscriptionStatus.NONE
        )
}
