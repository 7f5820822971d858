package com.ralleria.android.neutron.commons.viewmodel.error

import com.ralleria.android.neutron.commons.R

import javax.inject.Inject

/**
 * Each call builds a new delegate that shares the single style object below.
 */
class NetworkErrorViewModelDelegateFactory @Inject constructor() {
    fun create(): ErrorViewModelDelegate {
        return ErrorViewModelDelegate(ErrorStyleFactory)
    }

    /**
     * The error value is ignored: every error maps to one connection-error dialog that cannot be
     * dismissed.
     */
    object ErrorStyleFactory : AbstractErrorStyleFactory {
        override fun create(error: Any): ErrorConfig {
            return ErrorConfig(
                title = R.string.connection_error_dialog_title,
                message = R.string.connection_error_dialog_message,
                positiveButtonMessage = R.string.connection_error_dialog_action,
                canBeDismissed = false,
                backgroundColorRes = R.color.colorUI03,
                iconRes = R.drawable.commons_ic_network_error
            )
        }
    }
}
