/*
 * Carries one submitted search: its phrase, optional typeahead state and engine.
 */
package com.ralleria.android.neutron.eden.events

data class SearchSubmittedData(
        val phrase: String,
        val typeahead: SearchSubmittedEvent.SearchTypeahead?,
        val engine: SearchSubmittedEvent.SearchEngine
)
