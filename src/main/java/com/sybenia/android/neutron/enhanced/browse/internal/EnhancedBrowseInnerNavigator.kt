/*
 * Contract for opening a subcategory screen from a subcategory and the BrowseCategory it belongs
 * to.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import com.quadafen.playplex.domain.model.BrowseSubCategory

interface EnhancedBrowseInnerNavigator {
    fun showSubcategoryScreen(browseSubCategory: BrowseSubCategory, parentCategory: BrowseCategory)
}
