/*
 * Holds the layout, size definition and row visibility chosen for an enhanced carousel module.
 */
package com.ralleria.android.neutron.module.strategy

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * Only displayMeta defaults to true, but the enhanced builder passes all three flags explicitly.
 */
data class EnhancedModuleStrategy(
    @StringRes override val defaultAspectRatioImage: Int,
    @LayoutRes override val layout: Int,
    internal override val sizeDefinition: ModuleSizeDefinition,
    override val displayLogo: Boolean = false,
    override val displayMeta: Boolean = true,
    override val displayTitle: Boolean = false
) : ModuleStrategy()
