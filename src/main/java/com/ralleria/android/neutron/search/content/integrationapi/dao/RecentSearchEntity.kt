package com.ralleria.android.neutron.search.content.integrationapi.dao

/**
 * One saved search: the keyword that was entered and its timestamp.
 */
data class RecentSearchEntity(
        val keyword: String,
        val timestamp: Long
)
