/*
 * Two connectivity states as objects, each fixing isConnected: true for Connected and false for
 * Disconnected.
 */
package com.ralleria.android.neutron.modulesapi.connectivitymanager

sealed class ConnectivityChangeEvent(val isConnected: Boolean) {
    object Connected : ConnectivityChangeEvent(true)
    object Disconnected : ConnectivityChangeEvent(false)
}
