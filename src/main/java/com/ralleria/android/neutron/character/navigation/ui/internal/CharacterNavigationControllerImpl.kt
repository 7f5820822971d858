/*
 * Opens the details screen for each navigation event the view model emits, using the universal
 * item carried by the event.
 */
package com.ralleria.android.neutron.character.navigation.ui.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.characternavigation.CharacterNavigationController
import com.ralleria.android.neutron.modulesapi.characternavigation.CharacterNavigationViewModel
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

class CharacterNavigationControllerImpl @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator
) : CharacterNavigationController {

    override fun observeNavigationEvents(viewModel: CharacterNavigationViewModel) {
        // Observing with the fragment's view lifecycle owner stops delivery when the view is
        // destroyed; calling this before the fragment has a view throws.
        viewModel.navigationEvents.observe(fragment.viewLifecycleOwner) { event ->
            detailsNavigator.showDetails(event.universalItem)
        }
    }
}
