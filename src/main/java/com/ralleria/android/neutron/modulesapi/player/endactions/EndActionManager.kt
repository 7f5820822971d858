/*
 * Streams the current end action and reports whether a given action may be shown.
 */
package com.ralleria.android.neutron.modulesapi.player.endactions

import io.reactivex.Observable

interface EndActionManager {
    val currentAction: Observable<EndAction>

    fun onVideoProgressChanged()

    fun isActionAllowedToShow(action: EndAction): Boolean
}
