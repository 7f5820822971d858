/*
 * Groups screen-level feature flags, mixing plain Boolean switches with nested per-screen flag
 * objects.
 */
package com.zalravio.android.neutron.datasource.remote.model

/**
 * Only profilesPicker among the nested flag objects is non-nullable; the others may be absent.
 */
data class ScreenFlagsAPI(
    val home: HomeScreenFlagsAPI?,
    val contentGridHubsSeriesEnabled: Boolean,
    val contentGridHubsSpecialsEnabled: Boolean,
    val contentGridHubsBrowseEnabled: Boolean,
    val contentGridHubsMoviesEnabled: Boolean,
    val gamesHubEnabled: Boolean,
    val createAccount: CreateAccountFlagsAPI?,
    val purchaseScreen: PurchaseScreenFlagsAPI?,
    val ipHub: IpHubScreenFlagsAPI?,
    val canShowAccountConnectScreen: Boolean,
    val profilesPicker: ProfilesPickerScreenFlagsAPI
)
