/*
 * Wraps the navigation items under data.items, each with an mgid, a title and a filter.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class NavAPI(val data: Data? = null) {
    data class Data(val items: List<NavItemAPI>? = null)

    data class NavItemAPI(
        val mgid: String? = null,
        val title: String? = null,
        val filter: String? = null
    )
}
