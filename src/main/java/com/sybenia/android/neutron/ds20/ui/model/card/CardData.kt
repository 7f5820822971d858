/*
 * Holds the optional content of one card; every field defaults to absent, so the all-default
 * instance stands for an empty card.
 */
package com.sybenia.android.neutron.ds20.ui.model.card

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText

data class CardData constructor(
    val imageUrl: ImageUrl? = null,
    val badgeUrl: ImageUrl? = null,
    val title: String? = null,
    val titleMaxNumberOfLines: Int? = null,
    val subtitle: IText? = null,
    val subtitleContentDescription: IText? = null,
    val linkSubtitle: IText? = null,
    val description: String? = null,
    val progressPercent: Int? = null,
    val timeLeftText: String? = null,
    val contentDescription: String? = null,
    val tertiaryData: List<TertiaryData> = listOf(),
    val topLabelData: List<LabelData> = listOf(),
    val cardType: CardType? = null
) {
    companion object {
        val EMPTY = CardData()
    }

    /**
     * Data-class equality makes a card empty only when every field, both lists included, equals
     * its default.
     */
    fun isEmpty() = this == EMPTY

    /**
     * Null or 0 gives false; 1 gives true.
     */
    fun hasPositiveProgress() =
        progressPercent != null && progressPercent > 0
}
