/*
 * Holds the paging state: page, pageSize, the first and next values, hasMore, and the ordering.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class PaginationAPI(
    val page: Int? = null,
    val pageSize: Int? = null,
    val first: String? = null,
    val next: String? = null,
    val hasMore: Boolean? = null,
    val order: String? = null,
    val orderBy: String? = null
)
