/*
 * Converts a nullable AuthOptionsAPI into the domain AuthOptions, so callers get a full object
 * even when the response lacks the section. The MVPD and in-app-purchase flags fall back to false,
 * and the promotion and product lists fall back to empty. The remaining fields stay nullable and
 * pass through. Each promotion and product goes through the private maptoInAppPurchase extension.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AuthOptionsAPI
import com.quadafen.playplex.domain.configuration.model.auth.AuthOptions
import com.quadafen.playplex.domain.configuration.model.auth.ButtonStyle
import com.quadafen.playplex.domain.configuration.model.auth.InAppPurchase
import com.quadafen.playplex.domain.configuration.model.auth.InAppPurchaseProduct
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import com.quadafen.playplex.domain.configuration.model.auth.Mvpd

internal object AuthOptionsMapper {
    fun map(apiItem: AuthOptionsAPI?): AuthOptions {

        return AuthOptions(
            mvpd = Mvpd(
                enabled = apiItem?.mvpd?.enabled ?: false,
                topMvpdProvidersLimit = apiItem?.mvpd?.topMvpdProvidersLimit

            ),
            inAppPurchase = InAppPurchase(
                enabled = apiItem?.inAppPurchase?.enabled ?: false,
                promotions = apiItem?.inAppPurchase?.promotions?.map {
                    // The extension is called with its own receiver as the argument, so receiver
                    // and parameter are the same object.
                    it.maptoInAppPurchase(it)
                } ?: emptyList(),
                products = apiItem?.inAppPurchase?.products?.map {
                    it.maptoInAppPurchase(it)
                } ?: emptyList(),
                defaultProductId = apiItem?.inAppPurchase?.defaultProductId,
            ),
            isUserAccountEnabled = apiItem?.isUserAccountEnabled(),
            multipleSkuEnabled = apiItem?.multipleSkuEnabled,
            skippableRoadblock = apiItem?.skippableRoadblock,
            avodTierEnabled = apiItem?.avodTierEnabled,
            marketingOptInEnabled = apiItem?.marketingOptInEnabled,
            partnerSubscriptionsEnabled = apiItem?.partnerSubscriptionsEnabled
        )
    }
}

/**
 * A missing id becomes empty. buttonStyle must match a ButtonStyle name exactly, including case,
 * and an unknown name gives null. subscriptionTier is converted by name with valueOf, which throws
 * IllegalArgumentException if the domain SubscriptionTier has no constant of that name.
 */
private fun AuthOptionsAPI.InAppPurchaseProductAPI.maptoInAppPurchase(product: AuthOptionsAPI.InAppPurchaseProductAPI) =
    InAppPurchaseProduct(
        id = product.id.orEmpty(),
        buttonStyle = product.buttonStyle?.let { style -> ButtonStyle.values().firstOrNull { it.name == style } },
        buttonText = product.buttonText,
        limitedOfferText = product.limitedOfferText,
        discountTextEligible = product.discountTextEligible,
        discountTextNotEligible = product.discountTextNotEligible,
        subscriptionTier = product.subscriptionTier?.let { SubscriptionTier.valueOf(it.name) }
    )
