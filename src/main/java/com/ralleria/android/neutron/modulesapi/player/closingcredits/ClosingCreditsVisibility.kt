/*
 * Contract that turns a closing-credits time in milliseconds into a visibility callback, with
 * resettable state.
 */
package com.ralleria.android.neutron.modulesapi.player.closingcredits

interface ClosingCreditsVisibility {
    fun updateVisibility(currentClosingCreditsTimeInMillis: Long, onVisibilityChanged: (Boolean) -> Unit)
    fun resetState()
}
