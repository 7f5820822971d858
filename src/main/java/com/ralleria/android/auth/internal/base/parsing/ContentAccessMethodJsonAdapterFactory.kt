/*
 * Builds a Moshi polymorphic adapter for ContentAccessMethod that picks the concrete subclass from
 * the JSON "type" field. When the factory is constructed, every ContentAccessMethodType value is
 * mapped to a subclass and registered under its backendValue. Afterwards, create hands matching
 * requests to that prebuilt factory and declines all others with null, so Moshi moves on to its
 * next factory.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import java.lang.reflect.Type

internal class ContentAccessMethodJsonAdapterFactory : JsonAdapter.Factory {

    // withSubtype returns a new factory, so each subtype is chained onto the previous result
    private val moshiAdapterFactory =
        ContentAccessMethodType.values()
            .fold(PolymorphicJsonAdapterFactory.of(ContentAccessMethod::class.java, "type")) { factory, type ->
                factory.withSubtype(getClassForContentAccessMethod(type), type.backendValue)
            }

    /**
     * The when has no else branch, so adding an enum value without a subclass here fails to
     * compile rather than silently skipping registration.
     */
    private fun getClassForContentAccessMethod(accessMethodType: ContentAccessMethodType): Class<out ContentAccessMethod> =
        when (accessMethodType) {
            ContentAccessMethodType.MVPD -> ContentAccessMethod.Mvpd::class.java
            ContentAccessMethodType.FREE_PREVIEW -> ContentAccessMethod.FreePreview::class.java
            ContentAccessMethodType.SSO -> ContentAccessMethod.Sso::class.java
            ContentAccessMethodType.IN_APP_PURCHASE -> ContentAccessMethod.InAppPurchase::class.java
            ContentAccessMethodType.SOCIAL -> ContentAccessMethod.Social::class.java
            ContentAccessMethodType.PARTNER_SUBSCRIPTION -> ContentAccessMethod.PartnerSubscription::class.java
            ContentAccessMethodType.UNKNOWN -> ContentAccessMethod.Unknown::class.java
        }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (Types.getRawType(type).isAssignableFrom(ContentAccessMethod::class.java)) {
            moshiAdapterFactory.create(type, annotations, moshi)
        } else null

}
