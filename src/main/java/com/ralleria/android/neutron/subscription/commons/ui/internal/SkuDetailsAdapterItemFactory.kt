/*
 * Builds the adapter item list for the subscription picker. When the MULTIPLE_SKU flag is on,
 * subscriptions are grouped by tier through the grouper, and the factory adds a header per
 * non-null tier when there is more than one group, then the selectable item view models mapped
 * through the item mapper. When the flag is off, each subscription becomes a plain details item
 * whose adapter item type depends on its button style. Formatters and the flag provider are shared
 * by every view model built here.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import com.quadafen.playplex.domain.configuration.model.auth.ButtonStyle
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

class SkuDetailsAdapterItemFactory
@Inject constructor(
    private val priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val itemMapper: SkuDetailsAdapterItemMapper,
    private val skuItemGrouper: SkuCommonItemGrouper
) {
    fun create(
        list: List<NeutronSubscriptionDetailsEntity>,
        onProductSelected: (NeutronSubscriptionDetailsEntity) -> Unit = { },
        onProductClicked: (String) -> Unit = {},
        selectedItemId: String? = null,
        firstMonthlySubscription: NeutronSubscriptionDetailsEntity?
    ): List<SkuCommonAdapterItem> {
        // This path always uses a default SubscriptionsUIState and no current subscription id;
        // onProductClicked is used only in the flag-off branch and onProductSelected only in this
        // one.
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
            createSkuDetailsAdapterItems(
                list,
                onProductSelected, selectedItemId, firstMonthlySubscription, SubscriptionsUIState()
            )
        } else {
            list.map {
                SkuDetailsItemViewModel(
                    priceFormatter,
                    periodFormatter,
                    it,
                    onProductClicked
                )
            }
                .map {
                    // One adapter item type per ButtonStyle value, so the item layout follows the
                    // style of each subscription.
                    when (it.buttonStyle) {
                        ButtonStyle.TEXT_WITH_DETAILS -> SkuDetailsTextWithDetailsAdapterItem(it)
                        ButtonStyle.TEXT_ONLY -> SkuDetailsTextOnlyAdapterItem(it)
                    }
                }
        }
    }

    fun createSkuDetailsAdapterItems(
        subscriptions: List<NeutronSubscriptionDetailsEntity>,
        onProductSelected: (NeutronSubscriptionDetailsEntity) -> Unit = { },
        selectedItemId: String?,
        monthlySubscription: NeutronSubscriptionDetailsEntity?,
        subscriptionsUIState: SubscriptionsUIState,
        currentSubscriptionId: String? = null,
        usePromoOfferDataIfAvailable: Boolean = true
    ): List<SkuCommonAdapterItem> {

        val subscriptionDetailsEntitiesByTiers =
            skuItemGrouper.groupByTiers(subscriptions)

        val items = mutableListOf<SkuCommonAdapterItem>()
        // Headers go only before non-null tier groups, and only when the map has more than one
        // key. Tiers A and B give header A, A items, header B, B items; a single tier or the
        // null-only group gives items alone; keys null and B give the null items without a header,
        // then header B and the B items.
        subscriptionDetailsEntitiesByTiers.forEach { (key, value) ->
            key?.let {
                if (containsMultipleTiers(subscriptionDetailsEntitiesByTiers)) {
                    items.add(createHeaderViewModel(key))
                }
            }
            items.addAll(
                createItemViewModels(
                    value,
                    onProductSelected,
                    selectedItemId,
                    monthlySubscription,
                    subscriptionsUIState,
                    currentSubscriptionId,
                    usePromoOfferDataIfAvailable
                )
            )
        }
        return items
    }

    private fun createItemViewModels(
        subscriptionsDetailsList: List<NeutronSubscriptionDetailsEntity>,
        onProductSelected: (NeutronSubscriptionDetailsEntity) -> Unit,
        selectedItemId: String?,
        monthlySubscription: NeutronSubscriptionDetailsEntity?,
        subscriptionsUIState: SubscriptionsUIState,
        currentSubscriptionId: String?,
        usePromoOfferDataIfAvailable: Boolean
    ): List<SelectableSKUDetailsItem> {

        return subscriptionsDetailsList
            .map {
                // Current and selected are worked out separately, so one item can be both current
                // and selected.
                val isCurrent = it.id == currentSubscriptionId
                val isSelected = it.id == selectedItemId
                val clicksAllowed = subscriptionsUIState.clicksAllowed
                // The current subscription gets its own item state, which also hides its discount
                // label in the view model; every other item gets the default state.
                val state = if (isCurrent) {
                    subscriptionsUIState.currentItemState
                } else {
                    subscriptionsUIState.defaultItemState
                }

                itemMapper.toSelectableSKUDetailsItem(
                    SelectableSKUDetailsItemViewModel(
                        priceFormatter,
                        periodFormatter,
                        it,
                        onProductSelected,
                        monthlySubscription,
                        clicksAllowed,
                        state,
                        isSelected,
                        featureFlagValueProvider,
                        usePromoOfferDataIfAvailable
                    )
                )
            }
    }

    // The header view model gets the flag provider in the same way as the item view models.
    private fun createHeaderViewModel(subscriptionTier: SubscriptionTier): SKUHeaderItem {
        return SKUHeaderItem(
            SkuHeaderItemViewModel(
                subscriptionTier,
                featureFlagValueProvider
            )
        )
    }

    // The null key counts too, so a null group plus one tier is treated as multiple tiers.
    private fun containsMultipleTiers(subscriptionDetailsEntitiesByTiers: Map<SubscriptionTier?, List<NeutronSubscriptionDetailsEntity>>) =
        subscriptionDetailsEntitiesByTiers.keys.size > 1
}
