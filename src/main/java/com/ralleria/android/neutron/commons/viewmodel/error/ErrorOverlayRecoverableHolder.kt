package com.ralleria.android.neutron.commons.viewmodel.error

/**
 * A screen that hands out the recoverable behind its error overlay.
 */
interface ErrorOverlayRecoverableHolder {
    val errorOverlayRecoverable: ErrorOverlayRecoverable
}
