/*
 * Holds a single flag that turns the winback subscription on or off.
 */
package com.ralleria.android.neutron.modulesapi.core

data class WinbackSubscriptionConfig(val winbackSubscriptionEnabled: Boolean)
