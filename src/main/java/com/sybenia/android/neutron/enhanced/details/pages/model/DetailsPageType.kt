/*
 * Lists the kinds of page a details screen can show.
 */
package com.sybenia.android.neutron.enhanced.details.pages.model

enum class DetailsPageType {
    MORE_LIKE_THIS,
    EPISODES,
    DETAILS,
    EXTRAS,
    FULL_SHOW,
    COLLECTION,
}
