/*
 * Exposes optional DeeplinkData, in the same shape as DeeplinkDataHolder but as a separate type.
 */
package com.ralleria.android.neutron.modulesapi.common

interface HasDeeplinkData {
    val deeplinkData: DeeplinkData?
}
