/*
 * Navigates from the browse screen to its subcategory screen, passing the chosen subcategory and
 * its parent category as the destination's arguments.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseInnerNavigator
import com.quadafen.playplex.domain.model.BrowseSubCategory
import javax.inject.Inject

/**
 * Opens the subcategory screen over the browse screen through the navigation graph that hosts it; back
 * (PreviousScreen) pops it off again.
 */
internal class EnhancedBrowseInnerNavigatorImpl @Inject constructor(
    private val fragment: Fragment
) : EnhancedBrowseInnerNavigator {

    override fun showSubcategoryScreen(browseSubCategory: BrowseSubCategory, parentCategory: BrowseCategory) {
        // findNavController walks up from the injected fragment to its NavHostFragment and throws
        // if it finds none. The fragment must therefore sit inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.enhanced_browse_subcategory_destination,
            EnhancedBrowseSubcategoryArgument(browseSubCategory, parentCategory).toSavedStateBundle(),
        )
    }
}
