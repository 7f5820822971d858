/*
 * Lists the destinations the enhanced browse flow can ask for: going back, an item's details, or a
 * subcategory inside its parent category.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Because the interface is sealed, the controller's when covers every case without an else branch.
 */
sealed interface EnhancedBrowseNavDirection {
    object PreviousScreen : EnhancedBrowseNavDirection
    data class DetailsScreen(val universalItem: UniversalItem) : EnhancedBrowseNavDirection
    data class SubcategoryScreen(val browseSubcategory: BrowseSubCategory, val parentCategory: BrowseCategory) : EnhancedBrowseNavDirection
}
