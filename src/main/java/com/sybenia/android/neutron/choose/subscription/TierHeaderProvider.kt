/*
 * Maps a subscription tier to the string resources for its header title and subtitle. It then asks
 * the content description provider to build the matching spoken description from those two texts.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared, and it holds no state beyond the injected provider.
 */
@Singleton
class TierHeaderProvider @Inject constructor(
    private val skuItemContentDescProvider: SkuItemContentDescProvider
) {
    fun provide(subscriptionTier: SubscriptionTier?): TierHeader {
        val (title, subtitle) = when (subscriptionTier) {
            SubscriptionTier.PREMIUM -> Text.of((R.string.choose_subscription_title_premium)) to Text.of(
                (R.string.choose_subscription_subtitle_premium)
            )
            SubscriptionTier.ESSENTIAL -> Text.of((R.string.choose_subscription_title_essential)) to Text.of(
                (R.string.choose_subscription_subtitle_essential)
            )
            // A null tier gets an empty title and subtitle instead of failing, and still gets a
            // content description built from them.
            null -> Text.empty() to Text.empty()
        }

        val contentDescription = skuItemContentDescProvider.getHeaderContentDescription(title, subtitle)

        return TierHeader(title, subtitle, contentDescription)
    }
}
