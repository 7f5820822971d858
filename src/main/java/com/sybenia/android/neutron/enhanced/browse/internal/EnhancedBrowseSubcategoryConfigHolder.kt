package com.sybenia.android.neutron.enhanced.browse.internal

import com.quadafen.playplex.domain.model.BrowseSubCategory

/**
 * A screen argument that names the subcategory to browse and the category it belongs to.
 */
interface EnhancedBrowseSubcategoryConfigHolder {
    val browseSubCategory: BrowseSubCategory
    val parentCategory: BrowseCategory
}
