/*
 * An ExternalViewModel that subscribes to cast button click events on request.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

interface CastButtonEventsViewModel : ExternalViewModel {
    fun subscribeToClickEvents()
}
