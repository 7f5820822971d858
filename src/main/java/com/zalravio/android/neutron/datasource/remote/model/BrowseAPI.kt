/*
 * Wraps a browse response: data.browse holds its title, layout, mgid and categories, and every
 * level may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class BrowseAPI(val data: Data? = null) {
    data class Data(val browse: BrowseDataAPI? = null)

    data class BrowseDataAPI(
        val title: String? = null,
        val layout: String? = null,
        val mgid: String? = null,
        val items: List<BrowseCategoryAPI>? = null
    )
}
