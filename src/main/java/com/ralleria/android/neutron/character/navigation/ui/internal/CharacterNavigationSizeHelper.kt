package com.ralleria.android.neutron.character.navigation.ui.internal

import android.content.res.Resources
import com.ralleria.android.neutron.character.navigation.ui.R
import javax.inject.Inject

/**
 * Sizes the character items so that a whole number of them fills the screen's width, each at
 * least the minimum and at most the maximum item size.
 */
class CharacterNavigationSizeHelper @Inject constructor(
    private val resources: Resources
) {

    fun getSize(): Int {
        val minSize = resources.getDimensionPixelSize(R.dimen.character_navigation_min_item_size)
        val maxSize = resources.getDimensionPixelSize(R.dimen.character_navigation_max_item_size)
        val margin = resources.getDimensionPixelSize(R.dimen.character_navigation_item_margin_horizontal)
        val width = resources.displayMetrics.widthPixels
        val itemsPerScreen = (width / (minSize + 2 * margin)).coerceAtLeast(1)
        return (width / itemsPerScreen - 2 * margin).coerceIn(minSize, maxSize)
    }
}
