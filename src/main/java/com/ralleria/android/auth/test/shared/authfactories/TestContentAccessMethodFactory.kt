/*
 * Builds ContentAccessMethod test fixtures of each subtype from one shared set of defaulted
 * arguments. create switches on the requested ContentAccessMethodType and hands the two
 * purchase-based types to dedicated builders, which tests can also call directly. Creation time
 * defaults to Instant.EPOCH so results are stable, except for the free preview expiry, which
 * depends on the clock.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

object TestContentAccessMethodFactory {
    /**
     * Arguments that the chosen type does not use are ignored: productId matters only for
     * IN_APP_PURCHASE and PARTNER_SUBSCRIPTION, and cobranding is passed only to MVPD, SSO and
     * SOCIAL.
     */
    fun create(
        id: String = "id",
        providerCode: String = "someMvpdCode",
        type: ContentAccessMethodType = ContentAccessMethodType.MVPD,
        authorizedResourceGroups: Set<String> = emptySet(),
        droppable: Boolean = true,
        cobranding: Cobranding? = null,
        productId: String? = null,
        providerUserId: String = "providerUserId",
        createdAt: Instant = Instant.EPOCH
    ): ContentAccessMethod {

        return when (type) {
            // MVPD falls back to a Cobranding named mvpdCode with no logo or partner URL when none
            // is given.
            ContentAccessMethodType.MVPD -> ContentAccessMethod.Mvpd(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId,
                cobranding = cobranding ?: Cobranding(
                    name = "mvpdCode",
                    logoUrl = null,
                    partnerUrl = null
                )
            )
            // SSO requires a cobranding; a null one throws NullPointerException at the !! here.
            ContentAccessMethodType.SSO -> ContentAccessMethod.Sso(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId,
                cobranding = cobranding!!
            )
            // SOCIAL passes cobranding through unchanged, so null is allowed.
            ContentAccessMethodType.SOCIAL -> ContentAccessMethod.Social(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId,
                cobranding = cobranding
            )
            // productId has no default on this path, even though createInAppPurchaseAccessMethod
            // defines one, so a null productId throws NullPointerException.
            ContentAccessMethodType.IN_APP_PURCHASE -> createInAppPurchaseAccessMethod(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                productId = productId!!,
                providerUserId = providerUserId,
                createdAt = createdAt
            )
            // Same productId requirement as IN_APP_PURCHASE.
            ContentAccessMethodType.PARTNER_SUBSCRIPTION -> createPartnerSubscriptionAccessMethod(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                productId = productId!!,
                providerUserId = providerUserId,
                createdAt = createdAt
            )
            // expiresAt is one day after the moment of the call, so its value differs between runs
            // and cannot be matched against a fixed expected object.
            ContentAccessMethodType.FREE_PREVIEW -> ContentAccessMethod.FreePreview(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId,
                expiresAt = Instant.now().plus(1, ChronoUnit.DAYS)
            )
            // UNKNOWN carries only the shared fields.
            ContentAccessMethodType.UNKNOWN -> ContentAccessMethod.Unknown(
                id = id,
                providerCode = providerCode,
                authorizedResourceGroups = authorizedResourceGroups,
                droppable = droppable,
                createdAt = createdAt,
                providerUserId = providerUserId
            )
        }

    }

    /**
     * Builds an in-app purchase method in a settled state (paid, not on hold and not in a billing
     * grace period); these three cannot be changed through the arguments.
     */
    fun createInAppPurchaseAccessMethod(
        id: String = "id",
        providerCode: String = "someMvpdCode",
        authorizedResourceGroups: Set<String> = emptySet(),
        droppable: Boolean = true,
        productId: String = "productId",
        providerUserId: String = "providerUserId",
        createdAt: Instant = Instant.EPOCH
    ) = ContentAccessMethod.InAppPurchase(
        id = id,
        providerCode = providerCode,
        authorizedResourceGroups = authorizedResourceGroups,
        droppable = droppable,
        createdAt = createdAt,
        providerUserId = providerUserId,
        productId = productId,
        inBillingGracePeriod = false,
        paymentStatus = SubscriptionDetailsPaymentStatus.PAID,
        onHold = false
    )

    /**
     * Unlike the in-app purchase builder, this sets no payment or hold fields, only the shared
     * ones plus productId.
     */
    fun createPartnerSubscriptionAccessMethod(
        id: String = "id",
        providerCode: String = "someMvpdCode",
        authorizedResourceGroups: Set<String> = emptySet(),
        droppable: Boolean = true,
        productId: String = "productId",
        providerUserId: String = "providerUserId",
        createdAt: Instant = Instant.EPOCH
    ) = ContentAccessMethod.PartnerSubscription(
        id = id,
        providerCode = providerCode,
        authorizedResourceGroups = authorizedResourceGroups,
        droppable = droppable,
        createdAt = createdAt,
        providerUserId = providerUserId,
        productId = productId
    )
}
