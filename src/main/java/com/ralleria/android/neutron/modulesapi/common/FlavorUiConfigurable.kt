/*
 * Supplies UI defaults: status bar config is respected, and there is no page title or status bar
 * color.
 */
package com.ralleria.android.neutron.modulesapi.common

interface FlavorUiConfigurable {
    val isRespectingStatusBarConfig: Boolean
        get() = true
    val pageTitle: String?
        get() = null
    val statusBarColorId: Int?
        get() = null
}
