/*
 * Supplies an ErrorViewModelDelegate whose style factory maps every error to one fixed
 * connection-error configuration.
 */
package com.ralleria.android.neutron.commons.viewmodel.error

import com.ralleria.android.neutron.commons.R

import javax.inject.Inject

class NetworkErrorViewModelDelegateFactory @Inject constructor() {
    fun create(): ErrorViewModelDelegate {
        return ErrorViewModelDelegate(ErrorStyleFactory)
    }

    object ErrorStyleFactory : AbstractErrorStyleFactory {
        /**
         * The error argument is never read, so any error yields the same non-cancelable dialog
         * with the connection title, message, recovery action, status bar color and icon.
         */
        override fun create(error: Any): ErrorConfig {
            return ErrorConfig(
                messageTitleRes = R.string.connection_error_dialog_title,
                messageBodyRes = R.string.connection_error_dialog_message,
                recoveryActionTitleRes = R.string.connection_error_dialog_action,
                cancelable = false,
                statusBarColorId = R.color.colorUI03,
                iconId = R.drawable.commons_ic_network_error
            )
        }
    }
}
