/*
 * Holds a subcategory together with its parent category. @Parcelize generates the Parcelable code
 * so it can be stored in a Bundle, and EnhancedBrowseSubcategoryConfigHolder exposes both values.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Parcelable
import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseSubcategoryConfigHolder
import com.quadafen.playplex.domain.model.BrowseSubCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnhancedBrowseSubcategoryArgument(
    override val browseSubCategory: BrowseSubCategory,
    override val parentCategory: BrowseCategory
) : EnhancedBrowseSubcategoryConfigHolder, Parcelable
