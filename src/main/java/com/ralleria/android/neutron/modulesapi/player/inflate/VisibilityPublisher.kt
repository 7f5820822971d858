/*
 * Exposes visibility as observable LiveData so observers can react to changes.
 */
package com.ralleria.android.neutron.modulesapi.player.inflate

import androidx.lifecycle.LiveData

interface VisibilityPublisher {

    val visible: LiveData<Boolean>
}
