/*
 * Turns a splash initialization error into the settings for the dialog that shows it, choosing by
 * the error's runtime type.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.error

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorConfig
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.core.splash.init.ErrorConfigFactory
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as CommonsR

/**
 * The splash error dialog: a region message when the app's configuration is not available for
 * the user's country, a connection message otherwise. Either can be retried.
 */
class ErrorConfigFactoryImpl @Inject constructor() : ErrorConfigFactory {

    /**
     * Only a ConfigUnavailableError instance gets the region texts and icon. Any other value,
     * whether another InitializationErrorModel or an unrelated object, gets the connection dialog.
     * Both share the retry label and set cancelable to false, so they differ only in title, body
     * and icon.
     */
    override fun create(error: Any): ErrorConfig =
        if (error is InitializationErrorModel.ConfigUnavailableError) {
            ErrorConfig(
                messageTitleRes = R.string.core_geo_error_dialog_title,
                messageBodyRes = R.string.core_geo_error_dialog_message,
                recoveryActionTitleRes = CommonsR.string.connection_error_dialog_action,
                cancelable = false,
                iconId = R.drawable.core_geo_error_icon,
            )
        } else {
            ErrorConfig(
                messageTitleRes = CommonsR.string.connection_error_dialog_title,
                messageBodyRes = CommonsR.string.connection_error_dialog_message,
                recoveryActionTitleRes = CommonsR.string.connection_error_dialog_action,
                cancelable = false,
                iconId = R.drawable.core_network_error_icon,
            )
        }
}
