/*
 * Creates the DeeplinkDestination that points at the home screen.
 */
package com.ralleria.android.neutron.modulesapi.home

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

interface HomeDeeplinkDestinationFactory {
    fun create(): DeeplinkDestination
}
