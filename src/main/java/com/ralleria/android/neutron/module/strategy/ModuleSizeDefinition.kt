package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R

/**
 * The size of a card in a module row: its width (as a fraction of the screen, or a fixed width),
 * its image ratio and the heights of the texts under its image.
 */
abstract class ModuleSizeDefinition(
    open val ordinal: Int,
    open val widthPercent: Int,
    open val aspectRatio: Int,
    open val width: Int,
) {
    open val metaMarginTopPercent: Int = R.fraction.zero_size

    abstract fun getFullMetaHeight(displayTitle: Boolean, displayMeta: Boolean, displayLogo: Boolean): Set<Int>
}
