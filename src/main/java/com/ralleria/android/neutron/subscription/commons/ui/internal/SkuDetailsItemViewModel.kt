/*
 * Turns one subscription details entity into display values for a purchase row: formatted price
 * and period, a combined price label, a title chosen by source, a button style and an
 * accessibility description. Clicks pass the subscription id to the callback given at
 * construction.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.subscription.commons.R
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonItemViewModel
import com.quadafen.playplex.domain.configuration.model.auth.ButtonStyle

internal class SkuDetailsItemViewModel(
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    private val subscriptionDetails: NeutronSubscriptionDetailsEntity,
    private val purchaseAction: (String) -> Unit
) : SkuCommonItemViewModel {
    val price = priceFormatter.formatMonetaryAmount(subscriptionDetails.price)
    /**
     * Null when the entity has no subscription period, which makes pricePerPeriod fall back to the
     * price alone.
     */
    val period = subscriptionDetails.subscriptionPeriod?.let { periodFormatter.formatToString(it) }
    /**
     * A missing style defaults to the detailed variant, so the price appears in the description
     * unless TEXT_ONLY is set.
     */
    val buttonStyle = subscriptionDetails.buttonStyle ?: ButtonStyle.TEXT_WITH_DETAILS
    /**
     * STORE ignores the entity's title and uses the fixed default resource. CONFIG shows the
     * entity's own title.
     */
    val title: IText = when (subscriptionDetails.titleSource) {
        SubscriptionDetailsInfoSource.STORE -> Text.of(R.string.subscription_commons_default_sku_title)
        SubscriptionDetailsInfoSource.CONFIG -> Text.of(subscriptionDetails.title)
    }
    /**
     * A price formatted as 4.99 with period month gives 4.99/month. With no period it is just
     * 4.99.
     */
    val pricePerPeriod = period?.let { "$price/$it" } ?: "$price"
    /**
     * Must stay below buttonStyle, title and pricePerPeriod, because initializers run top to
     * bottom and an earlier call would read them before they are set.
     */
    val contentDescription: IText = createContentDescription()

    override fun onItemClicked() {
        purchaseAction(subscriptionDetails.id)
    }

    private fun createContentDescription(): IText {
        // With TEXT_ONLY the pricePerPeriod argument is an empty string, so the title is the only
        // real content.
        val content = when (buttonStyle) {
            ButtonStyle.TEXT_WITH_DETAILS -> pricePerPeriod
            ButtonStyle.TEXT_ONLY -> ""
        }
        return Text.of(
            Text.of(R.string.subscription_commons_content_description_sku_button),
            mapOf(
                "subscriptionTitle" to title,
                "pricePerPeriod" to Text.of(content)
            )
        )
    }
}
