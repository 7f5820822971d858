package com.ralleria.android.neutron.module.strategy

/**
 * How the cards of a module row look: their layout, size, image ratio, and which texts they show.
 */
abstract class ModuleStrategy {
    abstract val defaultAspectRatioImage: Int
    abstract val layout: Int
    internal abstract val sizeDefinition: ModuleSizeDefinition
    abstract val displayLogo: Boolean
    abstract val displayMeta: Boolean
    abstract val displayTitle: Boolean
}
