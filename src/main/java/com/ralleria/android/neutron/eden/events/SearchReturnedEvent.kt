/*
 * Wraps a search phrase and its result list into a SEARCH_RETURNED event.
 */
package com.ralleria.android.neutron.eden.events

data class SearchReturnedEvent private constructor(
        val data: SearchReturnedData
) : EdenEvent(EventType.SEARCH_RETURNED) {
    constructor(phrase: String, results: List<String>) : this(SearchReturnedData(phrase, results))
}
