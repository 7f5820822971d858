/*
 * View model for one selectable subscription row that works out all its display values once, at
 * construction, from the subscription, an optional monthly subscription and the AVOD tier feature
 * flag. The shown price is the introductory offer price when one exists and promo data may be
 * used, otherwise the regular price. Promo text, config description or an empty string fill the
 * info line, in that order of precedence. Clicks go to the callback only when clicks are enabled
 * and the row is not already selected.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import androidx.annotation.DrawableRes
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.android.neutron.subscription.utils.SubscriptionPricePerPeriodCalc
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.discountText
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer
import com.ralleria.android.neutron.subscription.commons.R
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonItemViewModel

internal class SelectableSKUDetailsItemViewModel(
    priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
    private val subscription: NeutronSubscriptionDetailsEntity,
    private val onItemClickAction: (NeutronSubscriptionDetailsEntity) -> Unit,
    monthlySubscription: NeutronSubscriptionDetailsEntity?,
    internal val clicksEnabled: Boolean,
    internal val itemState: SKUItemState,
    val isSelected: Boolean,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val usePromoOfferDataIfAvailable: Boolean = true
) : SkuCommonItemViewModel {

    /**
     * Computed before the other properties because priceText needs it; getSubscriptionPrice only
     * reads constructor values, so calling it during initialization is fine.
     */
    private val price = priceFormatter.formatMonetaryAmount(getSubscriptionPrice())
    val title: String = subscription.title
    val period = subscription.subscriptionPeriod?.let { periodFormatter.formatToString(it) }
    /**
     * If the price formats to P and the period to Q, the text is "P/Q"; with no subscription
     * period it is just P.
     */
    val priceText = Text.of(period?.let { "${price}/${it}" } ?: "${price}")
    /**
     * Yearly cost worked out from the monthly subscription, used as the crossed-out reference
     * price; with no monthly subscription the formatter receives null.
     */
    val priceOriginal = priceFormatter.formatMonetaryAmount(
        monthlySubscription?.let {
            SubscriptionPricePerPeriodCalc.calculateYearlyPriceWithMonthlySubscription(
                it
            )
        }
    )
    /**
     * Promo text wins only when promo data is allowed and both a promo offer and non-empty limited
     * offer text exist; a CONFIG-sourced description comes next; any other source gives an empty
     * string.
     */
    val info: String = if (usePromoOfferDataIfAvailable && hasPromoInfo()) {
        subscription.limitedOfferText.orEmpty()
    } else if (subscription.descriptionSource == SubscriptionDetailsInfoSource.CONFIG) {
        subscription.description
    } else {
        ""
    }

    val titleVisible: Boolean = !avodTierEnabled()

    /**
     * Needs the flag on, a non-empty discount text and an item that is not in the Current state,
     * so the row for the active plan never shows a discount label.
     */
    val hasDiscountLabel: Boolean = avodTierEnabled() &&
            subscription.discountText().isNotNullOrEmpty() &&
            itemState !is SKUItemState.Current
    val fullPriceVisible: Boolean =
        SubscriptionPricePerPeriodCalc.isFullPriceVisible(subscription, avodTierEnabled())
    val discountLabelText: String = subscription.discountText() ?: ""

    /**
     * Clicking the row that is already selected does nothing, so the callback fires only when the
     * selection changes.
     */
    override fun onItemClicked() {
        if (!clicksEnabled) return
        if (!isSelected) {
            onItemClickAction.invoke(subscription)
        }
    }

    @DrawableRes
    fun background(): Int = if (isSelected) {
        R.drawable.subscription_commons_selectable_sku_item_background_selected
    } else {
        R.drawable.subscription_commons_selectable_sku_item_background
    }

    fun selectorVisible(): Boolean = itemState.selectorVisible

    fun hasSubscriptionLabel() = itemState.extraLabel != null

    fun subscriptionLabel() = itemState.extraLabel

    /**
     * Reads the flag on each call, and three property initializers call it, so each of those
     * values holds the flag as it was at construction.
     */
    private fun avodTierEnabled(): Boolean {
        return featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)
    }

    private fun hasIntroductoryOffer(): Boolean = subscription.introductoryOffer?.price != null

    private fun hasPromoInfo(): Boolean =
        subscription.hasPromoOffer() && subscription.limitedOfferText.isNotNullOrEmpty()

    /**
     * When an introductory offer is ignored because promo data is off, the regular price is used
     * even if an offer price exists; hasIntroductoryOffer has already seen a non-null offer price
     * before the assertion.
     */
    private fun getSubscriptionPrice(): MonetaryAmount = if (hasIntroductoryOffer() && usePromoOfferDataIfAvailable) {
        subscription.introductoryOffer?.price!!
    } else {
        subscription.price
    }
}
