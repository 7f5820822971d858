/*
 * Maps each combination of card ratio and card size to the pair of layouts used for a carousel's
 * item card and its link card.
 */
package com.sybenia.android.neutron.ds20.ui.components.carousel

import androidx.annotation.LayoutRes

import com.sybenia.android.neutron.ds20.ui.components.R
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardSize

enum class CardStyleProvider(
    @LayoutRes val itemLayoutRes: Int,
    @LayoutRes val linkLayoutRes: Int
) {
    STYLE_16X9_STD(R.layout.paladin_carousel_item_16x9_std, R.layout.paladin_carousel_item_link_16x9_std),
    STYLE_16X9_LRG(R.layout.paladin_carousel_item_16x9_lrg, R.layout.paladin_carousel_item_link_16x9_lrg),
    STYLE_2X3_STD(R.layout.paladin_carousel_item_2x3_std, R.layout.paladin_carousel_item_link_2x3_std),
    STYLE_2X3_LRG(R.layout.paladin_carousel_item_2x3_lrg, R.layout.paladin_carousel_item_link_2x3_lrg);

    companion object {
        /**
         * Both when expressions cover every enum value, so adding a ratio or size stops compiling
         * until it is mapped here. For example, RATIO_16X9 with STANDARD gives STYLE_16X9_STD,
         * whose item and link layouts are the 16x9 standard pair.
         */
        fun from(cardRatio: CarouselCardRatio, cardSize: CarouselCardSize): CardStyleProvider {
            return when (cardRatio) {
                CarouselCardRatio.RATIO_16X9 -> when (cardSize) {
                    CarouselCardSize.STANDARD -> STYLE_16X9_STD
                    CarouselCardSize.LARGE -> STYLE_16X9_LRG
                }
                CarouselCardRatio.RATIO_2X3 -> when (cardSize) {
                    CarouselCardSize.STANDARD -> STYLE_2X3_STD
                    CarouselCardSize.LARGE -> STYLE_2X3_LRG
                }
            }
        }

    }
}
