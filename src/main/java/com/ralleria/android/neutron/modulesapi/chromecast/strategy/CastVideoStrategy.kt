/*
 * Publishes cast session start and end events as LiveData.
 */
package com.ralleria.android.neutron.modulesapi.chromecast.strategy

import androidx.lifecycle.LiveData

interface CastVideoStrategy {
    val events: LiveData<CastSessionEvent>
}
