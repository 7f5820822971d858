/*
 * Shows an informational dialog that hosts PaladinInfoLayout inside a Compose Dialog window, plus
 * two previews. The public entry point gets a size spec from createDialogSizeSpec and forwards
 * every other argument to a private overload. That overload turns the spec into window width,
 * corner radius and fill behaviour. Outside taps and back presses go to different callbacks, and
 * the caller decides when the dialog is shown: it stays until a callback removes it from
 * composition, as the interactive preview does with its flag.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalravio.android.neutron.ds20.ui.compose.components.infolayout.PaladinInfoLayout
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.ds20.ui.icons.R

@Composable
fun PaladinInformationDialog(
    modifier: Modifier = Modifier,
    header: String? = null,
    body: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    @DrawableRes iconId: Int? = null,
    @DrawableRes logoId: Int? = null,
    backgroundColor: Color = uiColors.ui01,
    cancelable: Boolean = true,
    nativeBackAction: () -> Unit,
    dismissAction: () -> Unit
) {
    // The size spec is computed here, not passed in, so callers cannot choose dimensions. It sets
    // window width, corner radius and whether the panel fills the window.
    val dialogSpecs = createDialogSizeSpec()

    // The named dialogSpec argument selects the private overload, the only one with that
    // parameter. The button texts are renamed to positiveActionText and negativeActionText on the
    // way.
    PaladinInformationDialog(
        modifier = modifier,
        dialogSpec = dialogSpecs,
        header = header,
        body = body,
        positiveActionText = positiveButtonText,
        negativeActionText = negativeButtonText,
        positiveAction = positiveAction,
        negativeAction = negativeAction,
        iconId = iconId,
        logoId = logoId,
        backgroundColor = backgroundColor,
        cancelable = cancelable,
        nativeBackAction = nativeBackAction,
        dismissAction = dismissAction
    )
}

@Composable
private fun PaladinInformationDialog(
    modifier: Modifier = Modifier,
    dialogSpec: InformationDialogSizeSpec,
    header: String? = "Text",
    body: String? = null,
    positiveActionText: String? = "Text",
    negativeActionText: String? = "Text",
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    @DrawableRes iconId: Int? = null,
    @DrawableRes logoId: Int? = null,
    backgroundColor: Color = uiColors.ui01,
    cancelable: Boolean = true,
    nativeBackAction: () -> Unit,
    dismissAction: () -> Unit
) {
    // Platform back dismissal is off, so onDismissRequest fires only for outside taps, and only
    // when cancelable is true. Platform default width is turned off exactly when the spec fills
    // the screen, so the window can span the full width.
    Dialog(
        onDismissRequest = dismissAction,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = cancelable,
            usePlatformDefaultWidth = !dialogSpec.fillMaxSize
        )
    ) {
        // When cancelable is false this handler is disabled and back dismissal is off, so a back
        // press calls neither callback. When it is true, back calls nativeBackAction, not
        // dismissAction.
        BackHandler(enabled = cancelable, onBack = nativeBackAction)

        // The panel is drawn in backgroundColor with the spec's corner radius, whether or not it
        // fills the window.
        Box(
            modifier = modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(dialogSpec.cornerSize)
                )
                .conditional(dialogSpec.fillMaxSize) {
                    // This is applied only when the spec fills the screen; otherwise the box wraps
                    // the layout.
                    fillMaxSize()
                }
        ) {
            // Centring matters when the box fills the window and is larger than the layout.
            PaladinInfoLayout(
                modifier = Modifier.align(Alignment.Center),
                header = header,
                body = body,
                positiveButtonText = positiveActionText,
                negativeButtonText = negativeActionText,
                positiveAction = positiveAction,
                negativeAction = negativeAction,
                iconId = iconId,
                logoId = logoId
            )
        }
    }
}

@DevicePreview
@Composable
fun DefaultInformationDialogPreview() {
    PaladinTheme {
        // Every callback is a no-op, so this preview shows the dialog with a warning icon and both
        // buttons, but nothing closes it.
        PaladinInformationDialog(
            header = "Alert title",
            body = "This is the body of the alert",
            positiveButtonText = "Try Again",
            negativeButtonText = "Cancel",
            positiveAction = {},
            negativeAction = {},
            iconId = R.drawable.ic_warning_triangle_16dp,
            nativeBackAction = {},
            dismissAction = {},
        )
    }
}

@DevicePreview
@Composable
fun InteractiveInformationDialogPreview() {
    // The remembered flag keeps the dialog in composition. Each dialog callback resets it to
    // false, which removes the dialog and brings back the button screen.
    val showDialog = remember { mutableStateOf(false) }

    PaladinTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // Setting the flag triggers recomposition, which adds the dialog below.
            Button(onClick = { showDialog.value = true }) { Text("Show Dialog") }

            if (showDialog.value) {
                PaladinInformationDialog(
                    header = "Alert title",
                    body = "This is the body of the alert",
                    positiveButtonText = "Try Again",
                    negativeButtonText = "Cancel",
                    positiveAction = { showDialog.value = false },
                    negativeAction = { showDialog.value = false },
                    iconId = R.drawable.ic_warning_triangle_16dp,
                    nativeBackAction = { showDialog.value = false },
                    dismissAction = { showDialog.value = false },
                )
            }
        }
    }
}

// Applies the given modifier block on top of this modifier only when the condition holds.
private fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        then(modifier(this))
    } else {
        this
    }
}
