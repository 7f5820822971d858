/*
 * Bundles a titled carousel's cards with an optional link text, defaulting cards to the 16x9 ratio
 * and standard size.
 */
package com.sybenia.android.neutron.ds20.ui.model.carousel

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.shared.android.util.text.IText

data class CarouselData constructor(
    val items: List<CardData>,
    val title: IText,
    val linkText: IText?,
    val cardRatio: CarouselCardRatio = CarouselCardRatio.RATIO_16X9,
    val cardSize: CarouselCardSize = CarouselCardSize.STANDARD
)
