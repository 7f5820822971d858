/*
 * Common type for browse list item view models, each keyed by a string id.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

interface BrowseItemViewModel {
    val id: String
}
