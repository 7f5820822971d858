/*
 * Routes each EnhancedBrowseNavDirection to the component that carries it out. Details go to
 * DetailsNavigator, subcategories go to the inner navigator, and going back pops the back stack.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.fragment.app.Fragment

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator

import javax.inject.Inject

internal class EnhancedBrowseNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
    private val enhancedBrowseInnerNavigator: EnhancedBrowseInnerNavigator,
) {
    fun onNavEvent(navDirection: EnhancedBrowseNavDirection) {
        // Adding a new direction to the sealed interface makes this when fail to compile until it
        // is handled here.
        when (navDirection) {
            is EnhancedBrowseNavDirection.DetailsScreen -> detailsNavigator.showDetails(navDirection.universalItem)
            is EnhancedBrowseNavDirection.SubcategoryScreen -> enhancedBrowseInnerNavigator.showSubcategoryScreen(
                navDirection.browseSubcategory,
                navDirection.parentCategory
            )

            is EnhancedBrowseNavDirection.PreviousScreen -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
