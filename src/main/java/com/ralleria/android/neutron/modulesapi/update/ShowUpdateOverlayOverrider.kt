/*
 * Supplies a flag that forces the update overlay to show.
 */
package com.ralleria.android.neutron.modulesapi.update

interface ShowUpdateOverlayOverrider {
    val forceShowingUpdateOverlay: Boolean
}
