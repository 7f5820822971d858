/*
 * Holds the identity checks for two adapter lists. Suggestion items match by kind and by one key
 * field per kind, and search result items match only by their home model. areSearchItemsTheSame
 * wraps the content check and adds a NoResults guard.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import javax.inject.Inject

class SearchItemsComparator @Inject constructor() {

    internal fun areSuggestionsTheSame(
        oldItem: BindableSuggestionAdapterItem,
        newItem: BindableSuggestionAdapterItem,
        oldPos: Int,
        newPos: Int
    ): Boolean {
        // The class check runs before the when block, so each cast of newItem is safe. For
        // example, a Header compared with a Content item returns false before any cast runs.
        return oldItem::class.java == newItem::class.java && when (oldItem) {
            is BindableSuggestionAdapterItem.Header -> (oldItem.item.textId == (newItem as BindableSuggestionAdapterItem.Header).item.textId)
            is BindableSuggestionAdapterItem.Content -> (oldItem.item.text == (newItem as BindableSuggestionAdapterItem.Content).item.text)
            is BindableSuggestionAdapterItem.NoResults -> (oldItem.item.query == (newItem as BindableSuggestionAdapterItem.NoResults).item.query)
            is BindableSuggestionAdapterItem.BrowseGridItem -> (oldItem.item == (newItem as BindableSuggestionAdapterItem.BrowseGridItem).item)
        }
    }

    internal fun areSearchContentsTheSame(
        oldItem: SearchContentAdapterItem,
        newItem: SearchContentAdapterItem,
        oldPos: Int,
        newPos: Int
    ): Boolean {
        // Only a Content item paired with another Content item can match, and only when their
        // homeModel values are equal. Every other pairing is false.
        return oldItem is SearchContentAdapterItem.Content && newItem is SearchContentAdapterItem.Content && oldItem.homeModel == newItem.homeModel
    }

    internal fun areSearchItemsTheSame(
        oldItem: SearchContentAdapterItem,
        newItem: SearchContentAdapterItem,
        oldPos: Int,
        newPos: Int
    ): Boolean {
        // A new NoResults item never matches an old item; any other new item falls through to the
        // content comparison.
        return when (newItem) {
            is SearchContentAdapterItem.NoResults -> false
            else -> areSearchContentsTheSame(oldItem, newItem, oldPos, newPos)
        }
    }
}
