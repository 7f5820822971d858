package com.ralleria.android.neutron.commons.viewmodel.error

/**
 * Something whose error overlay can be dismissed (cancel) or acted on (recover).
 */
interface ErrorOverlayRecoverable {
    fun cancel()
    fun recover()
}
