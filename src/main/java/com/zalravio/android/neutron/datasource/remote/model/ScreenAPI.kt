/*
 * Describes a screen: its titles, descriptions, images and background color, its list of modules,
 * and a navigation dataSource. Every field may be absent, so any code that reads it must handle
 * null at each level.
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ImageAPI

/**
 * pageTitle is a separate field from title, so a reader has to pick the right one.
 */
data class ScreenAPI(
    val mgid: String? = null,
    val title: String? = null,
    val pageTitle: String? = null,
    val modules: List<ModuleAPI>? = null,
    val backgroundColor: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val images: List<ImageAPI>? = null,
    val navigation: NavigationAPI? = null
) {
    data class NavigationAPI(val dataSource: String? = null)

    /**
     * A row of the screen: templateType names the kind of row, dataSource the feed of its items.
     */
    data class ModuleAPI(
        val urlKey: String? = null,
        val title: String? = null,
        val description: String? = null,
        val dataSource: String? = null,
        val seeAllDataSource: String? = null,
        val mgid: String? = null,
        val templateType: String? = null,
        val parameters: ModuleParametersAPI? = null,
        val carouselType: String? = null,
        val provider: String? = null,
        val displayType: String? = null
    )

    /**
     * Holds the display options of one module. Each option may be null, so an option that is
     * missing has no value here, and any default is up to the code that reads it.
     */
    data class ModuleParametersAPI(
        val aspectRatio: String? = null,
        val cellSize: String? = null,
        val displayMeta: Boolean? = null,
        val showLogo: Boolean? = null,
        val showTitle: Boolean? = null,
        val showDescription: Boolean? = null,
        val icon: String? = null,
        val metadataKinds: List<String>? = null,
        val isTempleton: Boolean? = null,
        val region: String? = null
    )
}
