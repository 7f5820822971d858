/*
 * Builds the profiles error dialog from localized texts and a warning icon, and routes its four
 * user actions to callbacks from the caller. A preview renders the dialog inside the theme.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common

import androidx.compose.runtime.Composable
import com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog.PaladinInformationDialog
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.ds20.ui.icons.R as IconsR
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text

/**
 * Every callback defaults to an empty lambda, so the dialog can be shown without wiring any
 * action, as the preview does.
 */
@Composable
public fun ProfileError(
    onErrorDialogPositiveButtonClicked: () -> Unit = { },
    onErrorDialogNegativeButtonClicked: () -> Unit = { },
    onErrorDialogNativeBackClicked: () -> Unit = { },
    onErrorDialogDismissClicked: () -> Unit = { }
) {
    // The header resource takes two named arguments, "first" and "second", and each is bound to a
    // further string resource.
    val errorHeader = Text.of(
        R.string.profiles_error_alert_header,
        "first" to R.string.profiles_error_alert_header_first,
        "second" to R.string.profiles_error_alert_header_second,
    ).stringify("Something went wrong")

    val errorPositiveButtonText = Text.of(
        R.string.profiles_error_alert_positive_button_text
    ).stringify("Try again")

    val errorNegativeButtonText = Text.of(
        R.string.profiles_error_alert_negative_button_text
    ).stringify("Cancel")

    // Back presses and dismissals go to their own callbacks, apart from the two button actions, so
    // callers can tell these outcomes apart.
    PaladinInformationDialog(
        header = errorHeader,
        positiveButtonText = errorPositiveButtonText,
        iconId = IconsR.drawable.ic_warning_outline_40dp,
        negativeButtonText = errorNegativeButtonText,
        negativeAction = onErrorDialogNegativeButtonClicked,
        positiveAction = onErrorDialogPositiveButtonClicked,
        cancelable = true,
        nativeBackAction = onErrorDialogNativeBackClicked,
        dismissAction = onErrorDialogDismissClicked
    )
}

@Composable
@DevicePreview
private fun ProfileErrorPreview() {
    PaladinTheme {
        // It is called with no arguments, so every button and dismissal does nothing in the
        // preview.
        ProfileError()
    }
}
