/*
 * Opens the content grid hub by navigating to its nav graph, with the chosen screen type packed
 * into the argument bundle.
 */
package com.sybenia.android.neutron.content.grid.hub.navigator

import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.ScreenTypeHolder
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/** The content grid hub's argument: the screen type whose grid hub it shows. */
@Parcelize
data class ContentGridHubArgument(override val screenType: ScreenType) : ScreenTypeHolder, Parcelable

class ContentGridHubNavigatorImpl @Inject constructor(
    private val navController: NavController
) : ContentGridHubNavigator {

    /**
     * The screen type is wrapped in ContentGridHubArgument and turned into a bundle. Null menu
     * options leave the navigation with NavController's default behaviour.
     */
    override fun showContentGridHubScreen(screenType: ScreenType, menuNavigationOptions: NavOptions?) {
        navController.navigate(
            R.id.content_grid_hub_nav_graph,
            ContentGridHubArgument(screenType).toSavedStateBundle(),
            menuNavigationOptions
        )
    }
}
