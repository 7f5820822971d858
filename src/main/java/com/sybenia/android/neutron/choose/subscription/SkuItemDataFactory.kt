/*
 * Builds the display data for one subscription option. It runs the title and subtitle formatters
 * over the subscription entity and reads the entity's discount text. The raw strings are wrapped
 * as text values. The same raw strings go to the content description provider, so the spoken
 * description matches what is shown.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.discountText

import javax.inject.Inject

class SkuItemDataFactory @Inject constructor(
    private val skuItemTitleFormatter: SkuItemTitleFormatter,
    private val skuItemSubtitleFormatter: SkuItemSubtitleFormatter,
    private val skuItemContentDescProvider: SkuItemContentDescProvider
) {
    fun create(neutronSubscriptionDetailsEntity: NeutronSubscriptionDetailsEntity): SkuItemData {
        val titleString = skuItemTitleFormatter.execute(neutronSubscriptionDetailsEntity)
        val subtitleString = skuItemSubtitleFormatter.execute(neutronSubscriptionDetailsEntity)
        val discountString = neutronSubscriptionDetailsEntity.discountText()

        val title = Text.of(titleString)
        val description = Text.of(subtitleString)
        // The label exists only when the entity has discount text and stays null otherwise.
        val label = discountString?.let { Text.of(it) }
        val contentDescription = skuItemContentDescProvider.getItemContentDescription(
            titleString,
            subtitleString,
            discountString
        )

        return SkuItemData(title, description, label, contentDescription)
    }
}
