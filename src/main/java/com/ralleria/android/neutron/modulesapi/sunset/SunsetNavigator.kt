/*
 * Declares one navigation action for the sunset flow that takes no arguments.
 */
package com.ralleria.android.neutron.modulesapi.sunset

interface SunsetNavigator {

    fun navigate()
}
