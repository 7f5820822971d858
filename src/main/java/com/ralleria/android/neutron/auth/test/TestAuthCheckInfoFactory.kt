/*
 * Builds AuthCheckInfo values for tests: one Authorized builder and two Unauthorized builders, one
 * general and one with the account on hold. Every argument has a default, so a test passes only
 * the fields it asserts on. Each builder copies its arguments straight into the matching
 * constructor and has no state or other logic. The ids default to brace-wrapped placeholder
 * strings. checkedAt defaults to the current instant, so tests that compare exact equality should
 * pass a fixed Instant.
 */
package com.ralleria.android.neutron.auth.test

import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.test.shared.authfactories.TestContentAccessMethodFactory
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState

import org.threeten.bp.Instant

/**
 * Kotlin evaluates default arguments again on every call, so each call gets a fresh Instant.now()
 * and a new default Cobranding. Results from separate calls therefore never share those default
 * objects.
 */
object TestAuthCheckInfoFactory {
    /**
     * The default contentAccessMethod reads the productId parameter declared just above it. For
     * example, passing only productId = "p1" gives an IN_APP_PURCHASE access method with productId
     * "p1". If a test passes its own contentAccessMethod, productId is no longer used anywhere.
     * isOnHold exists only on this Authorized builder, because the Unauthorized builders show a
     * hold through authExpireState.
     */
    fun createAuthorizedAuthCheckInfo(
        deviceId: String = "{deviceId}",
        profileId: String? = "{profileId}",
        accountId: String? = "{accountId}",
        isLoggedInWithRalleriaAccount: Boolean = false,
        productId: String = "",
        contentAccessMethod: ContentAccessMethod = TestContentAccessMethodFactory.create(
            type = ContentAccessMethodType.IN_APP_PURCHASE,
            productId = productId
        ),
        checkedAt: Instant? = Instant.now(),
        subscriptionDetails: SubscriptionDetailsResponse? = null,
        partnerSubscriptionDetails: PartnerSubscriptionDetails? = null,
        promoCodeDetails: PromoCodeDetails? = null,
        isOnHold: Boolean = false
    ) = AuthCheckInfo.Authorized(
        deviceId = deviceId,
        profileId = profileId,
        accountId = accountId,
        contentAccessMethod = contentAccessMethod,
        isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount,
        checkedAt = checkedAt,
        subscriptionDetails = subscriptionDetails,
        partnerSubscriptionDetails = partnerSubscriptionDetails,
        promoCodeDetails = promoCodeDetails,
        isOnHold = isOnHold
    )

    /**
     * The defaults give a state that is not expired and carries a filled-in cobranding. Pass
     * cobranding = null to cover the unbranded case. isLoggedInWithMVPD feeds
     * the Unauthorized isLoggedInWithMVPD.
     */
    fun createUnauthorizedAuthCheckInfo(
        deviceId: String = "{deviceId}",
        profileId: String? = "{profileId}",
        accountId: String? = "{accountId}",
        isLoggedInWithRalleriaAccount: Boolean = false,
        contentAccessMethod: ContentAccessMethod? = null,
        authExpireState: AuthExpireState = AuthExpireState.NOT_EXPIRED,
        checkedAt: Instant? = Instant.now(),
        isLoggedInWithMVPD: Boolean = false,
        cobranding: Cobranding? = Cobranding(
            name = "name",
            logoUrl = "logo",
            partnerUrl = "partnerUrl"
        ),
        subscriptionDetails: SubscriptionDetailsResponse? = null,
        partnerSubscriptionDetails: PartnerSubscriptionDetails? = null,
        promoCodeDetails: PromoCodeDetails? = null,
    ) = AuthCheckInfo.Unauthorized(
        deviceId = deviceId,
        profileId = profileId,
        accountId = accountId,
        isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount,
        contentAccessMethod = contentAccessMethod,
        authExpireState = authExpireState,
        checkedAt = checkedAt,
        isLoggedInWithMVPD = isLoggedInWithMVPD,
        cobranding = cobranding,
        subscriptionDetails = subscriptionDetails,
        partnerSubscriptionDetails = partnerSubscriptionDetails,
        promoCodeDetails = promoCodeDetails,
    )

    /**
     * Takes the same parameters as createUnauthorizedAuthCheckInfo except authExpireState, which
     * is fixed to ACCOUNT_HOLD and cannot be overridden. The result is the same as calling
     * createUnauthorizedAuthCheckInfo(authExpireState = AuthExpireState.ACCOUNT_HOLD) with the
     * other arguments unchanged.
     */
    fun createOnHoldUnauthorizedAuthCheckInfo(
        deviceId: String = "{deviceId}",
        profileId: String? = "{profileId}",
        accountId: String? = "{accountId}",
        isLoggedInWithRalleriaAccount: Boolean = false,
        contentAccessMethod: ContentAccessMethod? = null,
        checkedAt: Instant? = Instant.now(),
        isLoggedInWithMVPD: Boolean = false,
        cobranding: Cobranding? = Cobranding(
            name = "name",
            logoUrl = "logo",
            partnerUrl = "partnerUrl"
        ),
        subscriptionDetails: SubscriptionDetailsResponse? = null,
        partnerSubscriptionDetails: PartnerSubscriptionDetails? = null,
        promoCodeDetails: PromoCodeDetails? = null,
    ) = AuthCheckInfo.Unauthorized(
        deviceId = deviceId,
        profileId = profileId,
        accountId = accountId,
        isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount,
        contentAccessMethod = contentAccessMethod,
        authExpireState = AuthExpireState.ACCOUNT_HOLD,
        checkedAt = checkedAt,
        isLoggedInWithMVPD = isLoggedInWithMVPD,
        cobranding = cobranding,
        subscriptionDetails = subscriptionDetails,
        partnerSubscriptionDetails = partnerSubscriptionDetails,
        promoCodeDetails = promoCodeDetails,
    )
}
