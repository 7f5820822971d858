/*
 * Models the outcome of an access check as one of two variants, Authorized or Unauthorized, which
 * share device, profile, account, subscription, partner and promo fields. The access level is
 * derived rather than stored: Authorized maps the subscription payment status to a level, and
 * Unauthorized always returns UNSUBSCRIBED. Both variants ask Moshi to generate a JSON adapter.
 * The purchase source is read from the content access method.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.squareup.moshi.JsonClass
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.modulesapi.auth.AccessLevel
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import org.threeten.bp.Instant

sealed class AuthCheckInfo {
    abstract val deviceId: String
    abstract val profileId: String?
    abstract val isLoggedInWithRalleriaAccount: Boolean
    /**
     * Each subclass computes this in a getter on every read instead of taking it as a constructor
     * parameter.
     */
    abstract val accessLevel: AccessLevel
    abstract val accountId: String?
    abstract val contentAccessMethod: ContentAccessMethod?
    abstract val checkedAt: Instant?
    abstract val subscriptionDetails: SubscriptionDetailsResponse?
    abstract val partnerSubscriptionDetails: PartnerSubscriptionDetails?
    abstract val promoCodeDetails: PromoCodeDetails?
    abstract val isOnHold: Boolean
    /**
     * Authorized defaults this to the subscription's billing grace flag, or false when
     * subscriptionDetails is null; Unauthorized defaults it to false.
     */
    abstract val isOnGracePeriod: Boolean

    /**
     * Narrows contentAccessMethod to non-null, so an authorized result always carries a method.
     */
    @JsonClass(generateAdapter = true)
    data class Authorized(
        override val deviceId: String,
        override val profileId: String?,
        override val isLoggedInWithRalleriaAccount: Boolean,
        override val accountId: String?,
        override val contentAccessMethod: ContentAccessMethod,
        override val checkedAt: Instant?,
        override val subscriptionDetails: SubscriptionDetailsResponse?,
        override val partnerSubscriptionDetails: PartnerSubscriptionDetails?,
        override val promoCodeDetails: PromoCodeDetails?,
        override val isOnHold: Boolean = false,
        override val isOnGracePeriod: Boolean = subscriptionDetails?.inBillingGracePeriod ?: false
    ) : AuthCheckInfo() {
        override val accessLevel: AccessLevel get() {
            // For example, a FREE_TRIAL payment status gives FREE_TRIAL, while any other status or
            // null subscriptionDetails gives SUBSCRIBED.
            return if (subscriptionDetails?.paymentStatus == SubscriptionDetailsPaymentStatus.FREE_TRIAL)
                AccessLevel.FREE_TRIAL else AccessLevel.SUBSCRIBED
        }
    }

    /**
     * isOnHold can default from authExpireState only because that parameter is declared earlier.
     * If both are omitted, the state is NO_INFORMATION and isOnHold is false.
     */
    @JsonClass(generateAdapter = true)
    data class Unauthorized(
        override val deviceId: String,
        override val profileId: String?,
        override val isLoggedInWithRalleriaAccount: Boolean,
        override val contentAccessMethod: ContentAccessMethod?,
        override val accountId: String?,
        val authExpireState: AuthExpireState = AuthExpireState.NO_INFORMATION,
        override val checkedAt: Instant?,
        val isLoggedInWithMVPD: Boolean = false,
        val cobranding: Cobranding?,
        override val subscriptionDetails: SubscriptionDetailsResponse?,
        override val partnerSubscriptionDetails: PartnerSubscriptionDetails?,
        override val promoCodeDetails: PromoCodeDetails?,
        override val isOnHold: Boolean = authExpireState == AuthExpireState.ACCOUNT_HOLD,
        override val isOnGracePeriod: Boolean = false
    ) : AuthCheckInfo() {
        /**
         * Returns UNSUBSCRIBED even when subscriptionDetails is present.
         */
        override val accessLevel: AccessLevel get() = AccessLevel.UNSUBSCRIBED
    }

    // Only in-app purchases and MVPD logins carry a purchase source
    val purchaseSource: String?
        get() = when(contentAccessMethod) {
            is ContentAccessMethod.InAppPurchase
            -> contentAccessMethod?.providerCode
            is ContentAccessMethod.Mvpd
            -> contentAccessMethod?.providerCode
            else -> null
        }
}
