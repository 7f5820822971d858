/*
 * Describes the access methods an account holds as a sealed hierarchy. Each subclass hands its
 * fixed ContentAccessMethodType to the base constructor, so type always agrees with the concrete
 * class. Every subclass shares the six abstract fields. Mvpd, Sso and Social add branding through
 * WithCobranding, while FreePreview, InAppPurchase and PartnerSubscription add their own fields.
 * The top-level extensions read those subclass-only values from any method through safe casts and
 * return null or false when the method is of another kind.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.ralleria.android.auth.api.base.model.SocialProviderType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * One way the account has access to content. The JSON "type" label picks the subclass.
 */
sealed class ContentAccessMethod(val type: ContentAccessMethodType) {
    abstract val id: String
    abstract val providerCode: String
    abstract val authorizedResourceGroups: Set<String>
    abstract val droppable: Boolean
    abstract val createdAt: Instant
    abstract val providerUserId: String

    /**
     * Methods that may carry the provider's branding.
     */
    interface WithCobranding {
        /**
         * Mvpd and Sso narrow this to a non-null Cobranding, while Social keeps it nullable with a
         * default of null.
         */
        val cobranding: Cobranding?
    }

    /**
     * Cobranding is non-null with no default here, so decoding an Mvpd without it fails.
     */
    @JsonClass(generateAdapter = true)
    data class Mvpd(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        override val cobranding: Cobranding
    ) : ContentAccessMethod(ContentAccessMethodType.MVPD), WithCobranding

    @JsonClass(generateAdapter = true)
    data class Sso(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        override val cobranding: Cobranding
    ) : ContentAccessMethod(ContentAccessMethodType.SSO), WithCobranding

    /**
     * Unlike Mvpd and Sso, cobranding has a default here, so a Social method without it still
     * decodes.
     */
    @JsonClass(generateAdapter = true)
    data class Social(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        override val cobranding: Cobranding? = null
    ) : ContentAccessMethod(ContentAccessMethodType.SOCIAL), WithCobranding {
        /**
         * Null when the provider code names no known social provider.
         */
        val socialProviderType: SocialProviderType?
            get() = SocialProviderType.fromBackendValue(providerCode)
    }

    @JsonClass(generateAdapter = true)
    data class FreePreview(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        val expiresAt: Instant
    ) : ContentAccessMethod(ContentAccessMethodType.FREE_PREVIEW)

    /**
     * The three status fields are nullable; the accessors below turn a null onHold or
     * inBillingGracePeriod into false.
     */
    @JsonClass(generateAdapter = true)
    data class InAppPurchase(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        val productId: String,
        val onHold: Boolean?,
        val paymentStatus: SubscriptionDetailsPaymentStatus?,
        val inBillingGracePeriod: Boolean?
    ) : ContentAccessMethod(ContentAccessMethodType.IN_APP_PURCHASE)

    @JsonClass(generateAdapter = true)
    data class PartnerSubscription(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        val productId: String
    ) : ContentAccessMethod(ContentAccessMethodType.PARTNER_SUBSCRIPTION)

    /**
     * Carries only the shared fields, for methods of type UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String
    ) : ContentAccessMethod(ContentAccessMethodType.UNKNOWN)
}

/**
 * FreePreview, InAppPurchase, PartnerSubscription and Unknown do not implement WithCobranding, so
 * they give null; Social can also give null.
 */
fun ContentAccessMethod.getCobranding(): Cobranding? =
    (this as? ContentAccessMethod.WithCobranding)?.cobranding

/**
 * Comparing with true makes both a method that is not a purchase and a purchase whose onHold is
 * null return false.
 */
fun ContentAccessMethod.getOnHold(): Boolean =
    (this as? ContentAccessMethod.InAppPurchase)?.onHold == true

val ContentAccessMethod.inBillingGracePeriod: Boolean
    get() = (this as? ContentAccessMethod.InAppPurchase)?.inBillingGracePeriod == true

/**
 * Unlike the two Boolean accessors, this keeps null, both for methods that are not purchases and
 * for purchases without a status.
 */
val ContentAccessMethod.paymentStatus: SubscriptionDetailsPaymentStatus?
    get() = (this as? ContentAccessMethod.InAppPurchase)?.paymentStatus

fun ContentAccessMethod.isInAppPurchase() = this is ContentAccessMethod.InAppPurchase
