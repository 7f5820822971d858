/*
 * Describes the four enhanced carousel card sizes as singletons. Each carries a card width
 * dimension and separate title, meta and logo height resources. getFullMetaHeight picks which of
 * those heights apply for the given display flags.
 */
package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R
import com.sybenia.android.neutron.ds20.ui.R as Ds20R

sealed class EnhancedModuleSizeDefinition(
    override val ordinal: Int,
    override val widthPercent: Int,
    override val aspectRatio: Int = R.string.no_aspect_ratio,
    override val width: Int = R.dimen.zero_size,
    val titleHeight: Int = R.dimen.zero_size,
    val metaHeight: Int = R.dimen.zero_size,
    val logoHeight: Int = R.dimen.zero_size
) : ModuleSizeDefinition(ordinal, widthPercent, aspectRatio, width) {

    /**
     * Collects the resource ids of the enabled rows into a set, so equal ids collapse into one
     * entry; e.g. LRG_16X9 with title and meta on and logo off yields {ds2_card_title_height,
     * ds2_card_meta_height}.
     */
    override fun getFullMetaHeight(displayTitle: Boolean, displayMeta: Boolean, displayLogo: Boolean): Set<Int> {
        val result = mutableSetOf<Int>().apply {
            if (displayTitle) {
                add(titleHeight)
            }
            if (displayMeta) {
                add(metaHeight)
            }
            if (displayLogo) {
                add(logoHeight)
            }
        }
        // With every flag off the set would be empty, so a single zero_size id is returned
        // instead.
        return if (result.isEmpty()) setOf(R.dimen.zero_size) else result
    }

    /**
     * Enhanced cards leave widthPercent at zero_size and size themselves by the fixed width
     * dimension; ordinals 7 to 10 sit beside the standard 1 to 6 in one ordinal map, so they must
     * not repeat those.
     */
    object LRG_16X9 : EnhancedModuleSizeDefinition(
        8,
        R.fraction.zero_size,
        width = Ds20R.dimen.ds2_16x9_card_lrg_width,
        titleHeight = Ds20R.dimen.ds2_card_title_height,
        metaHeight = Ds20R.dimen.ds2_card_meta_height,
        logoHeight = Ds20R.dimen.ds2_card_logo_height
    )

    object STD_16X9 : EnhancedModuleSizeDefinition(
        7,
        R.fraction.zero_size,
        width = Ds20R.dimen.ds2_16x9_card_std_width,
        titleHeight = Ds20R.dimen.ds2_card_title_height,
        metaHeight = Ds20R.dimen.ds2_card_meta_height,
        logoHeight = Ds20R.dimen.ds2_card_logo_height
    )

    object STD_2X3 : EnhancedModuleSizeDefinition(
        9,
        R.fraction.zero_size,
        width = Ds20R.dimen.ds2_2x3_card_std_width,
        titleHeight = Ds20R.dimen.ds2_card_title_height,
        metaHeight = Ds20R.dimen.ds2_card_meta_height,
        logoHeight = Ds20R.dimen.ds2_card_logo_height
    )

    object LRG_2X3 : EnhancedModuleSizeDefinition(
        10,
        R.fraction.zero_size,
        width = Ds20R.dimen.ds2_2x3_card_lrg_width,
        titleHeight = Ds20R.dimen.ds2_card_title_height,
        metaHeight = Ds20R.dimen.ds2_card_meta_height,
        logoHeight = Ds20R.dimen.ds2_card_logo_height
    )

}
