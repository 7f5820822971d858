/*
 * Adds a switch-profile click handler plus a Void LiveData event for opening the profile picker.
 */
package com.ralleria.android.neutron.modulesapi.account.profiles

import androidx.lifecycle.LiveData

interface SwitchProfileViewModel : CurrentProfileViewModel {
    fun onSwitchProfileClicked()

    val navigateToProfilePickerEvent: LiveData<Void>
}
