/*
 * Records a submitted search as a SEARCH_SUBMITTED event, where the public constructor bundles the
 * parts a caller passes into SearchSubmittedData.
 */
package com.ralleria.android.neutron.eden.events

data class SearchSubmittedEvent private constructor(
        val data: SearchSubmittedData
) : EdenEvent(EventType.SEARCH_SUBMITTED) {
    constructor(phrase: String, typeahead: SearchTypeahead?, engine: SearchEngine)
            : this(SearchSubmittedData(phrase, typeahead, engine))

    /**
     * Either field may be null.
     */
    data class SearchTypeahead(
            private val predictions: List<String>?,
            private val selectedIndex: Int?
    )

    data class SearchEngine(
            private val engineType: String,
            private val name: String
    )
}
