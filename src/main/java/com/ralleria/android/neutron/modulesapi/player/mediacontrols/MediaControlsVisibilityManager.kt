/*
 * Takes a showing flag plus a callback that receives a Boolean.
 */
package com.ralleria.android.neutron.modulesapi.player.mediacontrols

interface MediaControlsVisibilityManager {
    fun setShowing(showing: Boolean, onShow: (Boolean) -> Unit)
}
