/*
 * Builds the settings for a cancelable, warning-icon information dialog used for profile errors.
 * Its title is a header string combined with two other named strings, and it has positive and
 * negative button labels.
 */
package com.sybenia.android.neutron.profiles.ui.internal.common

import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig

import javax.inject.Inject

class ErrorDialogUiConfigFactory @Inject constructor() {

    /**
     * Each call returns a new config. The title's "first" and "second" keys each pair with their
     * own string resource.
     */
    fun create() = DialogUiConfig(
        style = DialogStyle.PaladinInformation,
        title = Text.of(
            R.string.profiles_error_alert_header,
            "first" to R.string.profiles_error_alert_header_first,
            "second" to R.string.profiles_error_alert_header_second
        ),
        positiveButtonText = Text.of(R.string.profiles_error_alert_positive_button_text),
        negativeButtonText = Text.of(R.string.profiles_error_alert_negative_button_text),
        cancelable = true,
        iconId = com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_warning_outline_40dp
    )
}
