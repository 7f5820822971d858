/*
 * Lists the navigation outcomes the update overlay can emit, and the two data-class cases carry
 * the UpdateConfig the controller needs.
 */
package com.zalravio.android.neutron.app.update.internal.navigation

import com.ralleria.android.neutron.modulesapi.update.UpdateConfig

sealed class UpdateOverlayNavDirection {

    data class CloseScreen(val updateConfig: UpdateConfig) : UpdateOverlayNavDirection()

    data class NavigateToStore(val updateConfig: UpdateConfig) : UpdateOverlayNavDirection()

    /**
     * An object because leaving needs no data.
     */
    object ExitOverlayScreen : UpdateOverlayNavDirection()
}
