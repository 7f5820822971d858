package com.ralleria.android.neutron.modulesapi.mvpdpicker

/**
 * Takes the user back from the provider picker to the screen that opened it.
 */
interface MvpdConsumerNavigationBack {
    fun consumerNavigateBack()
}
