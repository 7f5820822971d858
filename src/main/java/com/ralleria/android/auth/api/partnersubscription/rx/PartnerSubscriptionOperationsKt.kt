/*
 * Adapts the non-Rx PartnerSubscriptionOperations from the parent package into the Rx interface of
 * the same name. The JvmName fixes the name of the Java class that holds toRx.
 */
@file:JvmName("PartnerSubscriptionOperationsKt")

package com.ralleria.android.auth.api.partnersubscription.rx

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import com.quadafen.util.OperationResult
import io.reactivex.Single

fun com.ralleria.android.auth.api.partnersubscription.PartnerSubscriptionOperations.toRx(): PartnerSubscriptionOperations =
    object : PartnerSubscriptionOperations {
        // this@toRx targets the wrapped receiver; a bare call would resolve to this object and
        // recurse.
        override fun getPartnerSubscriptionDetails(
            contentAccessMethod: ContentAccessMethod.PartnerSubscription
        ): Single<OperationResult<PartnerSubscriptionDetails, NetworkErrorModel>> =
            rxSingleForAuthSuite { this@toRx.getPartnerSubscriptionDetails(contentAccessMethod) }
    }
