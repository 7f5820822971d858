/*
 * Lays out one row of a text input: a weighted box holding the hint above the editable field, then
 * trailing icons. It keeps no state of its own. Edits come back through onValueChange, and toggle
 * clicks through onPasswordToggleClick. The field is attached to focusRequester, so callers can
 * focus it from code.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType

/**
 * Text, hint, error and the focus flags go to more than one child, so those children always show
 * the same values.
 */
@Composable
private fun StatelessTextInputContent(
    keyboardOptions: KeyboardOptions,
    passwordHidden: Boolean,
    hint: String,
    error: String,
    onPasswordToggleClick: () -> Unit,
    text: String,
    inputFocused: Boolean,
    containerFocused: Boolean,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    keyboardActions: KeyboardActions,
    inputInteractionSource: MutableInteractionSource
) {
    // Padding comes from textInputSizeSpec, and vertical centring lines the icons up with the
    // middle of the field.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = textInputSizeSpec.paddingStart, end = textInputSizeSpec.paddingEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the box all the width left once the trailing icons are measured,
        // which keeps the icons at the end.
        Box(modifier = Modifier
            .fillMaxHeight()
            .weight(1f)) {

            // Hint is drawn first, at top-start, so Input at bottom-start of the same box is
            // layered above it.
            Hint(
                Modifier.align(Alignment.TopStart),
                text,
                hint,
                error,
                inputFocused,
                containerFocused
            )

            Input(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .focusRequester(focusRequester),
                text = text,
                onValueChange = onValueChange,
                enabled = enabled,
                containerFocused = containerFocused,
                inputFocused = inputFocused,
                passwordHidden = passwordHidden,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
                interactionSource = inputInteractionSource
            )

        }

        // The first argument is true only when the keyboard type is Password.
        TrailingIcons(
            keyboardOptions.keyboardType == KeyboardType.Password,
            passwordHidden,
            hint,
            error,
            onPasswordToggleClick
        )
    }
}
