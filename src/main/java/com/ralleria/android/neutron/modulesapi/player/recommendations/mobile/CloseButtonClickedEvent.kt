package com.ralleria.android.neutron.modulesapi.player.recommendations.mobile

/**
 * Sent when the close button on the recommendations tray is clicked.
 */
object CloseButtonClickedEvent
