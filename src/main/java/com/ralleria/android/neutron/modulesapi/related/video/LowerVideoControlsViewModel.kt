package com.ralleria.android.neutron.modulesapi.related.video

/**
 * What the lower video controls read of the related tray: whether it shows.
 */
interface LowerVideoControlsViewModel {
    val isTrayEnabled: Boolean
}
