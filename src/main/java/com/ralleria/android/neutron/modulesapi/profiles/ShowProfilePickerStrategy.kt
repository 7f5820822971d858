package com.ralleria.android.neutron.modulesapi.profiles

interface ShowProfilePickerStrategy {
    /**
     * Whether the profile picker comes before the content.
     *
     * @param fromProfiles true when the user arrives from the profiles screen.
     */
    fun shouldDisplayProfilePicker(fromProfiles: Boolean): Boolean
}
