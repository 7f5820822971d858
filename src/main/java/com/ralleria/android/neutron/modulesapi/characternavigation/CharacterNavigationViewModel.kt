/*
 * Exposes as LiveData the navigation directions to follow and whether the navigation is visible.
 */
package com.ralleria.android.neutron.modulesapi.characternavigation

import androidx.lifecycle.LiveData

interface CharacterNavigationViewModel {
    val navigationEvents: LiveData<CharacterNavigationDirection>
    val visible: LiveData<Boolean>
}
