/*
 * Renders a scrollable gallery of text inputs inside PaladinTheme, with one group per
 * TextInputColorStyle so the color variants can be compared. For every style it draws six
 * StatelessTextInput states: empty, with text and assistive message, password keyboard, password
 * with passwordHidden set to false, an error, and an error together with an assistive message.
 * TextInputColorSpecPreview calls it to show the gallery.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
fun PaladinTextInputPreview() {
    // Every input shares this modifier, so all variants line up at a fixed 400 dp width. It is
    // built outside PaladinTheme because it needs no theme values.
    val componentModifier = Modifier.width(400.dp)
    PaladinTheme {
        // This is read inside the PaladinTheme content, the same scope in which the inputs resolve
        // their own uiColors.
        val uiBg = uiColors.uiBg
        // Background comes before verticalScroll, so it paints the visible viewport. The 16 dp
        // spacing separates every input, including the gap between the last input of one style and
        // the first of the next.
        Column(
            modifier = Modifier
                .background(uiBg)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Styles are iterated in declaration order. With UI_01 and UI_02 the column holds
            // twelve inputs, six per style.
            TextInputColorStyle.values().forEach { style ->
                // empty
                StatelessTextInput(
                    modifier = componentModifier,
                    textInputColorStyle = style,
                    hint = "Label"
                )
                // text
                StatelessTextInput(
                    modifier = componentModifier,
                    textInputColorStyle = style,
                    text = "Entered text",
                    hint = "Label",
                    message = "Assistive Text"
                )
                // password text
                StatelessTextInput(
                    modifier = componentModifier,
                    textInputColorStyle = style,
                    text = "Password",
                    hint = "Label",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                )
                // password text reveal
                StatelessTextInput(
                    modifier = componentModifier,
                    textInputColorStyle = style,
                    text = "Password",
                    hint = "Label",
                    passwordHidden = false,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                )
                // failure
                StatelessTextInput(
                    modifier = componentModifier,
                    textInputColorStyle = style,
                    text = "Password",
                    hint = "Label",
                    error = "Wrong Password",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                )
                // help
                StatelessTextInput(
                    modifier = componentModifier,
                    textInputColorStyle = style,
                    text = "Error text",
                    hint = "Label",
                    error = "Error Message",
                    message = "Assistive Text"
                )
            }
        }
    }
}
