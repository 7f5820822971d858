package com.ralleria.android.neutron.module.strategy

import android.content.res.Resources
import com.ralleria.android.neutron.R
import javax.inject.Inject

/**
 * Heights of the background image of a spotlight module: a default one until the module's own
 * background has loaded.
 */
class SpotlightModuleSize @Inject constructor(resources: Resources) {
    val defaultBackgroundImageHeight: Int =
        resources.getDimensionPixelSize(R.dimen.module_spotlight_default_background_height)
    val backgroundImageHeight: Int =
        resources.getDimensionPixelSize(R.dimen.module_spotlight_background_height)
}
