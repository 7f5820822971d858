/*
 * Carries a single required Boolean flag for the profiles picker screen.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class ProfilesPickerScreenFlagsAPI(
    val composeUiEnabled: Boolean
)
