/*
 * Builds the two error dialog configs that the dialog module asks for, each from string and
 * drawable resources of the commons module.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.error

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import javax.inject.Inject

/**
 * The app's generic and network error dialogs.
 */
class ErrorUIConfigFactoryImpl @Inject constructor() : ErrorDialogUiConfigFactory {

    /**
     * The generic dialog reuses the connection dialog's action label but sets no icon, unlike
     * createNetworkErrorConfig; each call builds a new DialogUiConfig.
     */
    override fun createGenericErrorConfig(): DialogUiConfig = DialogUiConfig(
        style = DialogStyle.Error,
        title = Text.of(R.string.generic_error_dialog_title),
        message = Text.of(R.string.generic_error_dialog_message),
        positiveButtonText = Text.of(R.string.connection_error_dialog_action),
    )

    override fun createNetworkErrorConfig(): DialogUiConfig = DialogUiConfig(
        style = DialogStyle.Error,
        title = Text.of(R.string.connection_error_dialog_title),
        message = Text.of(R.string.connection_error_dialog_message),
        positiveButtonText = Text.of(R.string.connection_error_dialog_action),
        iconId = R.drawable.commons_ic_network_error,
    )
}
