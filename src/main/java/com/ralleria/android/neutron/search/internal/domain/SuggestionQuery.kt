/*
 * The kinds of suggestion request; only the predictive one carries the typed text.
 */
package com.ralleria.android.neutron.search.internal.domain

internal sealed class SuggestionQuery {
    object RecentSearchQuery : SuggestionQuery()

    class PredictiveSearchQuery(val value: String) : SuggestionQuery()

    object BrowseSearchQuery : SuggestionQuery()
}
