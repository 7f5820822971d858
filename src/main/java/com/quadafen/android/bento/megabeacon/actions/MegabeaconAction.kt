package com.quadafen.android.bento.megabeacon.actions

import com.quadafen.android.bento.core.event.action.Action

/**
 * Base of the actions that send beacons. Each sent beacon is kept, in order.
 */
abstract class MegabeaconAction : Action {

    data class Beacon(val eventName: String, val contextData: Map<String, String?>)

    protected fun preparedAndSend(contextData: Map<String, String?>, eventName: String) {
        synchronized(sent) { sent.add(Beacon(eventName, HashMap(contextData))) }
    }

    companion object {
        private val sent = mutableListOf<Beacon>()

        val sentBeacons: List<Beacon>
            get() = synchronized(sent) { sent.toList() }
    }
}
