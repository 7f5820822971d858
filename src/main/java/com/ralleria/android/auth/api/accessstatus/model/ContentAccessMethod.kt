package com.ralleria.android.auth.api.accessstatus.model

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus

/**
 * Null unless the method is WithCobranding.
 */
val ContentAccessMethod.cobranding: Cobranding?
    get() = (this as? ContentAccessMethod.WithCobranding)?.cobranding

/**
 * "== true" makes every non-InAppPurchase method give false rather than null.
 */
val ContentAccessMethod.onHold: Boolean
    get() = (this as? ContentAccessMethod.InAppPurchase)?.onHold == true

val ContentAccessMethod.inBillingGracePeriod: Boolean
    get() = (this as? ContentAccessMethod.InAppPurchase)?.inBillingGracePeriod == true

val ContentAccessMethod.paymentStatus: SubscriptionDetailsPaymentStatus?
    get() = (this as? ContentAccessMethod.InAppPurchase)?.paymentStatus

fun ContentAccessMethod.isInAppPurchase() = this is ContentAccessMethod.InAppPurchase
