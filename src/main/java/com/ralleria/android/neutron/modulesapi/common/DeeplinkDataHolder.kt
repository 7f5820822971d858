/*
 * Exposes the DeeplinkData a component carries, which may be null.
 */
package com.ralleria.android.neutron.modulesapi.common

interface DeeplinkDataHolder {
    val deeplinkData: DeeplinkData?
}
