/*
 * Maps any error to one ErrorConfig built from three string resources: a title, a body and a
 * recovery action label.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel

import com.sybenia.android.neutron.deviceconcurrency.ui.R
import com.ralleria.android.neutron.commons.viewmodel.error.AbstractErrorStyleFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorConfig

/**
 * Every error of the device list shows the same dialog, whose action tries again.
 */
class DeviceConcurrencyErrorStyleFactory : AbstractErrorStyleFactory {
    /**
     * The argument is never read, so no error can change the dialog's texts.
     */
    override fun create(error: Any): ErrorConfig = ErrorConfig(
        messageTitleRes = R.string.device_concurrency_ui_device_list_error_dialog_title,
        messageBodyRes = R.string.device_concurrency_ui_device_list_error_dialog_body,
        recoveryActionTitleRes = R.string.device_concurrency_ui_device_list_error_action_title,
    )
}
