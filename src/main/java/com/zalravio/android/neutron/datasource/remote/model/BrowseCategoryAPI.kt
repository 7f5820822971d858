/*
 * Holds one browse category's id, title and dataSource.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class BrowseCategoryAPI(
    val id: String? = null,
    val title: String? = null,
    val dataSource: String? = null
)
