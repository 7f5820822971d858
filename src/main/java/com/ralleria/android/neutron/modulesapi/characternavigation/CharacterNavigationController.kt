/*
 * Declares the hook that observes a CharacterNavigationViewModel's navigation events.
 */
package com.ralleria.android.neutron.modulesapi.characternavigation

interface CharacterNavigationController {
    fun observeNavigationEvents(viewModel: CharacterNavigationViewModel)
}
