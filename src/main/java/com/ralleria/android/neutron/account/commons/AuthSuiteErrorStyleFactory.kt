package com.ralleria.android.neutron.account.commons

import com.ralleria.android.neutron.commons.viewmodel.error.AbstractErrorStyleFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorConfig

/**
 * Every error of the account screens is shown with the auth suite error dialog.
 */
internal class AuthSuiteErrorStyleFactory : AbstractErrorStyleFactory {
    override fun create(error: Any): ErrorConfig =
        ErrorConfig(
            messageTitleRes = R.string.account_commons_auth_suite_error_title,
            messageBodyRes = R.string.account_commons_auth_suite_error_message,
            recoveryActionTitleRes = R.string.account_commons_auth_suite_error_action,
        )
}
