/*
 * Converts the nullable remote screen-flags model into the domain ScreenFlags. Each nested section
 * goes through its own mapper, and the boolean hub switches are copied straight across.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.ScreenFlagsAPI
import com.quadafen.playplex.domain.configuration.model.ScreenFlags

object ScreenFlagsMapper {
    fun map(screenFlagsAPI: ScreenFlagsAPI?): ScreenFlags {
        return if (screenFlagsAPI != null) {
            // Arguments are positional, so their order must match the ScreenFlags constructor;
            // swapping two adjacent booleans would still compile and silently flip their meanings.
            ScreenFlags(
                HomeScreenFlagsMapper.map(screenFlagsAPI.home),
                screenFlagsAPI.contentGridHubsSeriesEnabled,
                screenFlagsAPI.contentGridHubsSpecialsEnabled,
                screenFlagsAPI.contentGridHubsBrowseEnabled,
                screenFlagsAPI.contentGridHubsMoviesEnabled,
                screenFlagsAPI.gamesHubEnabled,
                CreateAccountFlagsMapper.map(screenFlagsAPI.createAccount),
                PurchaseScreenFlagsMapper.map(screenFlagsAPI.purchaseScreen),
                IpHubScreenFlagsMapper.map(screenFlagsAPI.ipHub),
                screenFlagsAPI.canShowAccountConnectScreen,
                ProfilesPickerScreenFlagsMapper.map(screenFlagsAPI.profilesPicker)
            )
        } else {
            // A missing payload yields ScreenFlags.DEFAULT, so none of the nested mappers run and
            // callers never receive null.
            ScreenFlags.DEFAULT
        }
    }
}
