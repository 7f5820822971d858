/*
 * Converts profile-picker flags from the configuration API into the domain type. When no flags
 * object is sent, the predefined ProfilesPickerScreenFlags.DEFAULT is returned instead of a value
 * built from the API.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.ProfilesPickerScreenFlagsAPI
import com.quadafen.playplex.domain.configuration.model.ProfilesPickerScreenFlags

@Suppress("SpellCheckingInspection")
internal object ProfilesPickerScreenFlagsMapper {
    fun map(
        flags: ProfilesPickerScreenFlagsAPI?
    ): ProfilesPickerScreenFlags =
        if (flags != null) {
            ProfilesPickerScreenFlags(
                composeUiEnabled = flags.composeUiEnabled,
            )
        } else {
            ProfilesPickerScreenFlags.DEFAULT
        }
}
