/*
 * The two cast session transitions, started and ended, as singleton objects.
 */
package com.ralleria.android.neutron.modulesapi.chromecast.strategy

sealed class CastSessionEvent {
    object Started : CastSessionEvent()
    object Ended : CastSessionEvent()
}
