/*
 * Tags search data sources: the search source uses Result, while the popular and recent sources
 * use Query.
 */
package com.sybenia.android.neutron.enhanced.search.datasource

enum class FetchType {
    Result,
    Query
}
