/*
 * Receives screen-entry and click events; the first two also carry a kids-content flag.
 */
package com.ralleria.android.neutron.modulesapi.content.context

interface AppContentContextUpdater {
    fun onContentScreenEntered(isKidsContent: Boolean)
    fun onClick(isKidsContent: Boolean)
    fun onScreenEntered()
}
