/*
 * Turns a stream of typed search text into suggestion requests, using one of three strategies. The
 * predictive strategies drop repeated short text, hold longer text so faster typing replaces it,
 * then classify each text by its length against a limit. The disabled strategy reacts only to the
 * first text.
 */
package com.ralleria.android.neutron.search.internal.domain

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

sealed class SuggestionTypeDetector {
    internal abstract fun detect(upstream: Observable<String>): Observable<SuggestionQuery>

    internal open class PredictiveSearchEnabled(protected val predictiveSearchCharacterLimit: Int = 3) :
        SuggestionTypeDetector() {

        // With limit 3, "a" then "ab" emit only "a" as a recent request; "abc" passes at once as
        // predictive; "abcd" waits 500 ms and is dropped if newer text arrives sooner.
        override fun detect(upstream: Observable<String>): Observable<SuggestionQuery> =
            upstream
                .distinctUntilChanged { old, new -> distinctUntilSuggestionsChange(old, new) }
                .debounce { debounceOnlyPredictiveSearch(it) }
                .map { resolveSearchQueryType(it) }

        // Only queries longer than the limit are delayed; shorter ones pass through at once.
        private fun debounceOnlyPredictiveSearch(query: String): Observable<String> {
            return when {
                // Strict greater-than, so text exactly at the limit is not delayed but is still
                // classified as predictive.
                query.length > predictiveSearchCharacterLimit ->
                    Observable.just(query).delay(PREDICTIVE_SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)

                else -> Observable.just(query)
            }
        }

        // Two queries both below the limit count as equal, since they yield the same suggestions.
        private fun distinctUntilSuggestionsChange(oldQuery: String, newQuery: String): Boolean {
            return newQuery.length < predictiveSearchCharacterLimit &&
                oldQuery.length < predictiveSearchCharacterLimit
        }

        protected open fun resolveSearchQueryType(query: String): SuggestionQuery {
            return if (query.length >= predictiveSearchCharacterLimit) {
                SuggestionQuery.PredictiveSearchQuery(query)
            } else {
                SuggestionQuery.RecentSearchQuery
            }
        }

        companion object {
            private const val PREDICTIVE_SEARCH_DEBOUNCE_MILLIS = 500L
        }
    }

    /**
     * With limit 1, any non-empty text is predictive, and only an empty string becomes a browse
     * request; single characters skip the delay.
     */
    internal class CompliantSearchEnabled : PredictiveSearchEnabled(predictiveSearchCharacterLimit = 1) {
        override fun resolveSearchQueryType(query: String): SuggestionQuery {
            return if (query.length >= predictiveSearchCharacterLimit) {
                SuggestionQuery.PredictiveSearchQuery(query)
            } else {
                SuggestionQuery.BrowseSearchQuery
            }
        }
    }

    internal object PredictiveSearchDisabled : SuggestionTypeDetector() {
        override fun detect(upstream: Observable<String>): Observable<SuggestionQuery> =
            upstream
                .take(1)
                .map { SuggestionQuery.RecentSearchQuery }
    }
}
