package com.ralleria.android.neutron.search.internal.entity

import javax.inject.Inject

/**
 * A query is searched for once it holds at least one character other than white space.
 */
class SearchQueryValidator @Inject constructor() {
    fun isValid(query: String?): Boolean = !query.isNullOrBlank()
}
