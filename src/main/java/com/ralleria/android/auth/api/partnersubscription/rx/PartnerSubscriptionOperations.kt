/*
 * Declares the Rx form of the partner subscription lookup: given a PartnerSubscription access
 * method, it returns a Single holding either the subscription details or a network error model.
 */
package com.ralleria.android.auth.api.partnersubscription.rx

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface PartnerSubscriptionOperations {

    fun getPartnerSubscriptionDetails(
        contentAccessMethod: ContentAccessMethod.PartnerSubscription
    ): Single<OperationResult<PartnerSubscriptionDetails, NetworkErrorModel>>

}
