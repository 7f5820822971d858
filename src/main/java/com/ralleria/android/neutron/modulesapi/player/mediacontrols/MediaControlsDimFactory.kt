/*
 * Builds a MediaControlsDim bound to the View passed to create.
 */
package com.ralleria.android.neutron.modulesapi.player.mediacontrols

import android.view.View

interface MediaControlsDimFactory {

    fun create(view: View): MediaControlsDim

}
