package com.zalravio.android.neutron.mvpdpicker.navigation

/**
 * Moves between the TV provider picker's screens.
 */
interface MvpdPickerNavigator {

    fun showSearchProvidersScreen()

    /**
     * Leaves the picker the way the screen that opened it decides.
     */
    fun consumerNavigationBack()
}
