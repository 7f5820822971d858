package com.sybenia.android.neutron.home.grownups.commons.viewmodel

import androidx.annotation.DrawableRes

/**
 * The icon a module row shows next to its title, if any.
 */
interface EnhancedModuleViewModel {
    @get:DrawableRes
    val icon: Int?
    val iconVisible: Boolean
}
