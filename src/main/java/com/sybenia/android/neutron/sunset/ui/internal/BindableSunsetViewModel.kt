/*
 * Extends SunsetViewModel with values that the data-bound layout reads. The configuration use
 * case, local config and platform type provider are passed straight to the base class, and the
 * error drawable creator is used only in this class. This class builds an error dialog
 * configuration and an error drawable once, when it is constructed.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import com.sybenia.android.neutron.sunset.SunsetViewModel
import com.sybenia.android.neutron.sunset.ui.R
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BindableSunsetViewModel @Inject constructor(
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    getAppLocalConfig: AppLocalConfig,
    platformTypeProvider: PlatformTypeProvider,
    errorDrawableCreator: ErrorDrawableCreator
) : SunsetViewModel(
    getAppConfigurationUseCase,
    getAppLocalConfig,
    platformTypeProvider
) {

    /**
     * Error-styled dialog that the user can cancel, with a message and positive button text taken
     * from this module's string resources.
     */
    val errorDialogConfig = DialogUiConfig(
        style = DialogStyle.Error,
        message = Text.of(R.string.sunset_commons_error_message),
        cancelable = true,
        positiveButtonText = Text.of(R.string.ok_dialog_action_button)
    )

    /**
     * Created once per view model instance, so every binding reads the same drawable until the
     * view model is cleared.
     */
    val errorDrawable: ErrorDrawable = errorDrawableCreator.create()
}
