package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.subscription.commons.R

/**
 * How a plan row shows: with its selector, or marked by a label instead.
 */
sealed class SKUItemState(
    val selectorVisible: Boolean,
    val extraLabel: IText?,
) {
    object Default : SKUItemState(selectorVisible = true, extraLabel = null)

    object Current : SKUItemState(
        selectorVisible = false,
        extraLabel = Text.of(R.string.subscription_commons_sku_current_plan_label)
    )

    object Expiring : SKUItemState(
        selectorVisible = false,
        extraLabel = Text.of(R.string.subscription_commons_sku_expiring_plan_label)
    )
}

/**
 * Whether plans can be picked, and the states of the current plan's row and of the other rows.
 */
data class SubscriptionsUIState(
    val clicksAllowed: Boolean = true,
    val currentItemState: SKUItemState = SKUItemState.Current,
    val defaultItemState: SKUItemState = SKUItemState.Default,
)
