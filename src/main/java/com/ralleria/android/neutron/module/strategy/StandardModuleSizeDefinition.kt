/*
 * Defines the six standard module sizes as singletons, each giving a width fraction, aspect-ratio
 * string and optional metadata dimensions. getFullMetaHeight turns the display flags into one
 * metadata height resource, wrapped in a set to match the shared signature.
 */
package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R

sealed class StandardModuleSizeDefinition(
    override val ordinal: Int,
    override val widthPercent: Int,
    override val aspectRatio: Int = R.string.no_aspect_ratio,
    override val width: Int = R.dimen.zero_size,
    override val metaMarginTopPercent: Int = R.fraction.zero_size,
    val metaHeight: Int = R.dimen.zero_size,
    val metaFullHeight: Int = R.dimen.zero_size
) : ModuleSizeDefinition(ordinal, widthPercent, aspectRatio, width) {

    /**
     * displayTitle is not consulted, and the result always has exactly one element.
     */
    override fun getFullMetaHeight(displayTitle: Boolean, displayMeta: Boolean, displayLogo: Boolean): Set<Int> {
        return setOf(
            when {
                // For L, XL, Grid and SpSingle both heights default to zero_size, so they return
                // zero_size whatever the flags.
                displayLogo && displayMeta -> metaFullHeight
                displayLogo || displayMeta -> metaHeight
                else -> R.dimen.zero_size
            }
        )
    }

    /**
     * Only S and M set metadata margin and heights; they share the same carousel resources and
     * differ in width and aspect ratio.
     */
    object S : StandardModuleSizeDefinition(
        1,
        R.fraction.carousel_width_s,
        R.string.carousel_aspect_ratio_s,
        metaMarginTopPercent = R.fraction.carousel_metadata_margin_top,
        metaHeight = R.dimen.carousel_metadata_height_dp,
        metaFullHeight = R.dimen.carousel_metadata_full_height_dp
    )

    object M : StandardModuleSizeDefinition(
        2,
        R.fraction.carousel_width_m,
        R.string.carousel_aspect_ratio_m,
        metaMarginTopPercent = R.fraction.carousel_metadata_margin_top,
        metaHeight = R.dimen.carousel_metadata_height_dp,
        metaFullHeight = R.dimen.carousel_metadata_full_height_dp
    )

    object L : StandardModuleSizeDefinition(
        3,
        R.fraction.carousel_width_l,
        R.string.carousel_aspect_ratio_l
    )

    object XL : StandardModuleSizeDefinition(
        4,
        R.fraction.full_screen_fraction,
        R.string.carousel_aspect_ratio_xl
    )

    object Grid : StandardModuleSizeDefinition(
        5,
        R.fraction.grid_width,
        R.string.grid_aspect_ratio
    )

    /**
     * SpSingle spans the full screen fraction and keeps the default no_aspect_ratio.
     */
    object SpSingle : StandardModuleSizeDefinition(
        6,
        R.fraction.full_screen_fraction
    )
}
