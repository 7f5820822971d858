package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseInnerNavigator
import com.quadafen.playplex.domain.model.BrowseSubCategory
import javax.inject.Inject

/**
 * Opens the subcategory screen in place of the current browse screen; back (PreviousScreen) pops
 * it off again.
 */
internal class EnhancedBrowseInnerNavigatorImpl @Inject constructor(
    private val fragment: Fragment
) : EnhancedBrowseInnerNavigator {

    override fun showSubcategoryScreen(browseSubCategory: BrowseSubCategory, parentCategory: BrowseCategory) {
        val subcategoryFragment = EnhancedBrowseSubcategoryFragment()
            .withArgument(EnhancedBrowseSubcategoryArgument(browseSubCategory, parentCategory))
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, subcategoryFragment)
            .addToBackStack(null)
            .commit()
    }
}
