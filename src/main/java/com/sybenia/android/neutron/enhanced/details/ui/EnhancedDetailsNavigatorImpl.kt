/*
 * Implements DetailsNavigator by moving the NavController to the enhanced details navigation
 * graph. The item and the optional module are packed into a saved-state bundle, which is passed as
 * the graph's arguments.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class EnhancedDetailsNavigatorImpl @Inject constructor(
    private val navController: NavController
) : DetailsNavigator {

    override fun showDetails(universalItem: UniversalItem, module: Module?) {
        navController.navigate(
            com.ralleria.android.neutron.commons.R.id.enhanced_details_nav_graph,
            EnhancedDetailsArguments(
                universalItem = universalItem,
                module = module
            ).toSavedStateBundle()
        )
    }
}
