/*
 * Stores whether the profile picker should be shown, with separate set, query and reset calls.
 */
package com.ralleria.android.neutron.modulesapi.content.context

interface ProfilePickerStateHolder {
    fun setDisplayProfilePickerState(shouldDisplay: Boolean)

    fun shouldDisplayProfilePicker(): Boolean

    fun resetProfilePickerState()
}
