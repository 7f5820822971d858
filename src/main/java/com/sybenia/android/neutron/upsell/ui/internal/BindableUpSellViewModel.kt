/*
 * View model for the upsell screen that extends UpsellViewModel with values the UI binds to
 * directly: a fixed error-dialog configuration and an error drawable. All constructor dependencies
 * except errorDrawableCreator pass straight to the superclass. errorDrawableCreator is used only
 * once, at construction, to build the drawable. The reporting, template-zone loading and
 * navigation state come from the superclass.
 */
package com.sybenia.android.neutron.upsell.ui.internal

import com.sybenia.android.neutron.upsell.R
import com.sybenia.android.neutron.upsell.UpsellViewModel
import com.sybenia.android.neutron.upsell.reporter.UpSellReporter
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BindableUpSellViewModel @Inject constructor(
    getTemplateZoneUseCase: GetTemplateZoneUseCase,
    reporter: UpSellReporter,
    platformTypeProvider: PlatformTypeProvider,
    errorDrawableCreator: ErrorDrawableCreator,
    genericErrorDialogViewModelFactory: GenericErrorDialogViewModelFactory
) : UpsellViewModel(getTemplateZoneUseCase, reporter, platformTypeProvider, genericErrorDialogViewModelFactory) {
    /**
     * An error-styled dialog with the upsell error message, one OK action and cancelable set. It
     * is built once per view model instance rather than each time an error occurs.
     */
    val errorDialogConfig = DialogUiConfig(
        message = Text.of(R.string.upsell_commons_error_message),
        positiveButtonText = Text.of(R.string.ok_dialog_action_button),
        style = DialogStyle.Error,
        cancelable = true
    )

    /**
     * Created once at construction, so the same drawable is exposed for the whole life of the view
     * model.
     */
    val errorDrawable: ErrorDrawable = errorDrawableCreator.create()
}
