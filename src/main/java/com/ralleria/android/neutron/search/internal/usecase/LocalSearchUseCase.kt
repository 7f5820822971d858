/*
 * Filters an in-memory list on the computation scheduler. An item is kept when any key string from
 * the caller's resolver fully matches a case-insensitive regex built from the query's words, in
 * order.
 */
package com.ralleria.android.neutron.search.internal.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.text.Regex
import kotlin.text.RegexOption

class LocalSearchUseCase @Inject constructor() {

    /**
     * The list is wrapped as given, and filtering only happens on subscription.
     */
    fun <T> execute(query: String, allItems: List<T>, itemQueryKeysResolver: (T) -> List<String>): Single<List<T>> =
            Single.just(allItems)
                    .subscribeOn(Schedulers.computation())
                    .map { items -> filter(query, items, itemQueryKeysResolver) }

    private fun <T> filter(
        query: String,
        items: List<T>,
        itemQueryKeysResolver: (T) -> List<String>
    ): List<T> =
            createQueryRegex(query).let { queryRegex ->
                items.filter { item -> isItemMatchingQuery(queryRegex, item, itemQueryKeysResolver) }
            }

    private fun createQueryRegex(query: String): Regex {
        // Removes everything except letters, digits, spaces, & and -, then drops empty terms. For
        // example, "Star  Wars!" becomes ".*\bStar.*\bWars.*", which matches "The Star Wars Saga"
        // but not "Wars of Star".
        val queryTerms = query.replace(Regex("[^\\p{L}0-9 \\& \\-]"), "").split(" ")
            .filter { it.isNotBlank() }
            .joinToString(separator = ".*\\b", prefix = ".*\\b", postfix = ".*")
        return Regex(queryTerms, RegexOption.IGNORE_CASE)
    }

    private fun <T> isItemMatchingQuery(
        queryRegex: Regex,
        item: T,
        itemQueryKeysResolver: (T) -> List<String>
    ): Boolean =
            itemQueryKeysResolver(item).any { queryKey ->
                queryRegex.matches(queryKey)
            }
}
