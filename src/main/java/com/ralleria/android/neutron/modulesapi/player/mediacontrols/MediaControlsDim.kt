/*
 * Sets whether content controls are active and whether the controls dim shows.
 */
package com.ralleria.android.neutron.modulesapi.player.mediacontrols

interface MediaControlsDim {

    fun setContentControlsActive(active: Boolean)

    fun updateControlsDimVisibility(isShowing: Boolean)

}
