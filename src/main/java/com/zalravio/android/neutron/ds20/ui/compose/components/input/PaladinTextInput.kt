/*
 * Renders a single-line design-system text field with a floating hint, trailing password and error
 * icons, and optional assistive and error text beneath it. PaladinTextInput keeps the focus and
 * password-visibility state and hands it to StatelessTextInput. StatelessTextInput lays out a
 * clickable surface holding Hint, Input and TrailingIcons, then AssistiveMessage and ErrorMessage.
 * The text itself is never stored here: callers pass text in and receive edits through
 * onValueChange, so the field shows only what the caller feeds back. Colors and sizes are read
 * from textInputColorSpec and textInputSizeSpec for the chosen TextInputColorStyle.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.R
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformSurface
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.zalravio.android.neutron.ds20.ui.compose.theme.util.toBrush
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.ds20.ui.icons.R as UiR
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text as SharedText

/**
 * Stateful entry point that derives focus and password-visibility state locally and passes
 * everything else straight through to StatelessTextInput, so callers only manage the text value.
 */
@Composable
fun PaladinTextInput(
    modifier: Modifier = Modifier,
    textInputColorStyle: TextInputColorStyle = TextInputColorStyle.UI_01,
    text: String = "",
    hint: String = "",
    error: String? = null,
    message: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
) {
    // Two separate sources let the outer surface and the inner BasicTextField each report focus;
    // either flag being true restyles the border, hint and text.
    val containerInteractionSource = remember { MutableInteractionSource() }
    val inputInteractionSource = remember { MutableInteractionSource() }
    val isContainerFocused by containerInteractionSource.collectIsFocusedAsState()
    val isInputFocused by inputInteractionSource.collectIsFocusedAsState()
    // Starts true so a password field is masked on first show, and rememberSaveable keeps the
    // choice across configuration changes; the toggle lambda below simply flips it.
    var passwordHidden by rememberSaveable { mutableStateOf(true) }
    val onPasswordToggleClick: () -> Unit = { passwordHidden = !passwordHidden }

    StatelessTextInput(
        modifier = modifier,
        textInputColorStyle = textInputColorStyle,
        text = text,
        hint = hint,
        error = error,
        message = message,
        enabled = enabled,
        containerFocused = isContainerFocused,
        inputFocused = isInputFocused,
        passwordHidden = passwordHidden,
        containerInteractionSource = containerInteractionSource,
        inputInteractionSource = inputInteractionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChange,
        onPasswordToggleClick = onPasswordToggleClick,
    )
}

/**
 * Pure rendering variant: focus flags and password visibility arrive as parameters, so a direct
 * caller must track and update them itself. passwordHidden defaults to false here, unlike the true
 * kept by PaladinTextInput, so a password field relying on this default shows its text unmasked.
 * The default interaction sources are remembered locally, but containerFocused and inputFocused
 * still default to false, so focus on them changes nothing unless the caller collects it.
 */
@Composable
fun StatelessTextInput(
    modifier: Modifier = Modifier,
    textInputColorStyle: TextInputColorStyle = TextInputColorStyle.UI_01,
    text: String = "",
    hint: String = "",
    error: String? = null,
    message: String? = null,
    enabled: Boolean = true,
    containerFocused: Boolean = false,
    inputFocused: Boolean = false,
    passwordHidden: Boolean = false,
    containerInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
    onPasswordToggleClick: () -> Unit = {},
) {
    TextInputSpecProvider(textInputColorStyle) {
        // Error wins over focus: with error "Required" and the input focused the border is
        // errorColor; with no error and either part focused it is borderFocusColor; otherwise it
        // is transparent, so no outline shows.
        val borderColor = when {
            error.isNotNullOrEmpty() -> textInputColorSpec.errorColor
            containerFocused -> textInputColorSpec.borderFocusColor
            inputFocused -> textInputColorSpec.borderFocusColor
            else -> Color.Transparent
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Links the surface click to the inner field: Input attaches this requester through
            // Modifier.focusRequester, so a tap anywhere on the surface moves focus and the
            // keyboard into the text field.
            val focusRequester = FocusRequester()
            // The border uses the same rounded shape as the clip, so the outline follows the
            // clipped corners instead of drawing a square edge.
            PlatformSurface(
                onClick = { focusRequester.requestFocus() },
                modifier = modifier
                    .fillMaxWidth()
                    .height(textInputSizeSpec.height)
                    .clip(RoundedCornerShape(textInputSizeSpec.cornerRadius))
                    .background(textInputColorSpec.backgroundColor)
                    .border(
                        width = textInputSizeSpec.borderWidth,
                        color = borderColor,
                        shape = RoundedCornerShape(textInputSizeSpec.cornerRadius)
                    ),
                interactionSource = containerInteractionSource,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the hint and text all the row width left over after the
                    // trailing icons are measured.
                    Column(modifier = Modifier.weight(1f)) {
                        Hint(
                            modifier = Modifier,
                            text = text,
                            hint = hint,
                            error = error,
                            inputFocused = inputFocused,
                            containerFocused = containerFocused,
                        )
                        Input(
                            modifier = Modifier.focusRequester(focusRequester),
                            text = text,
                            onValueChange = onValueChange,
                            enabled = enabled,
                            containerFocused = containerFocused,
                            inputFocused = inputFocused,
                            passwordHidden = passwordHidden,
                            keyboardActions = keyboardActions,
                            keyboardOptions = keyboardOptions,
                            interactionSource = inputInteractionSource,
                        )
                    }
                    // The password toggle depends only on the keyboard type being Password; a
                    // password field that also has an error shows both icons side by side.
                    TrailingIcons(
                        isPasswordInput = keyboardOptions.keyboardType == KeyboardType.Password,
                        isPasswordHidden = passwordHidden,
                        hint = hint,
                        error = error,
                        onPasswordToggleClick = onPasswordToggleClick,
                    )
                }
            }
            // Both lines sit below the surface, assistive first, and both render when message and
            // error are non-null.
            AssistiveMessage(message = message)
            ErrorMessage(error = error)
        }
    }
}

/**
 * The hint Text is always composed; hintVisible only chooses between the placeholder position and
 * style and the smaller floating position and style above the typed text.
 */
@Composable
internal fun Hint(
    modifier: Modifier,
    text: String,
    hint: String,
    error: String?,
    inputFocused: Boolean,
    containerFocused: Boolean,
) {
    // Position follows only the inner field's focus: with text "" and only the container focused,
    // the hint stays in placeholder position but already takes the focused color.
    val hintVisible = text.isEmpty() && !inputFocused
    // Same priority as the border, an error color first, then the focused color for either focus
    // flag, then the idle hint color.
    val hintColor = when {
        error.isNotNullOrEmpty() -> textInputColorSpec.errorColor
        inputFocused -> textInputColorSpec.focusedHintTextColor
        containerFocused -> textInputColorSpec.focusedHintTextColor
        else -> textInputColorSpec.hintTextColor
    }
    val hintMarginTop = if (hintVisible) {
        textInputSizeSpec.hintMarginTop
    } else {
        textInputSizeSpec.floatingHintMarginTop
    }
    Text(
        text = hint,
        modifier = modifier
            .padding(top = hintMarginTop)
            .testTag("input_hint_text"),
        style = if (hintVisible) {
            textInputSizeSpec.hintStyle.copy(color = hintColor)
        } else {
            textInputSizeSpec.floatingHintStyle.copy(color = hintColor)
        }
    )
}

/**
 * Draws the editable single-line text with a color that switches when either part is focused and a
 * cursor brush built from the spec's cursor color.
 */
@Composable
internal fun Input(
    modifier: Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    containerFocused: Boolean,
    inputFocused: Boolean,
    passwordHidden: Boolean,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    interactionSource: MutableInteractionSource,
) {
    val textColor = if (inputFocused || containerFocused) {
        textInputColorSpec.focusedTextColor
    } else {
        textInputColorSpec.textColor
    }
    // Masking needs both conditions, so toggling passwordHidden on a non-password keyboard type
    // has no visible effect.
    val visualTransformation = if (
        keyboardOptions.keyboardType == KeyboardType.Password
        && passwordHidden
    ) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    // readOnly is fixed to false, so the enabled flag is the only way to stop editing.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = textInputSizeSpec.paddingTop,
                bottom = textInputSizeSpec.paddingBottom,
            ),
        enabled = enabled,
        readOnly = false,
        textStyle = textInputSizeSpec.textStyle.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = textInputColorSpec.cursorColor.toBrush(),
    )
}

/**
 * Emits zero, one or two icons into the parent Row depending on the password and error inputs.
 */
@Composable
internal fun TrailingIcons(
    isPasswordInput: Boolean,
    isPasswordHidden: Boolean,
    hint: String,
    error: String?,
    onPasswordToggleClick: () -> Unit,
) {
    if (isPasswordInput) {
        // The icon shows the action a tap will take: while hidden it is the show icon. Its content
        // description joins that action's string with the hint using a space, for example the show
        // description followed by "Password" when the hint is "Password".
        Icon(
            painter = painterResource(if (isPasswordHidden) UiR.drawable.ic_show_16dp else UiR.drawable.ic_hide_16dp),
            contentDescription = SharedText.of(
                listOf(
                    if (isPasswordHidden) {
                        SharedText.of(R.string.text_input_show_button_description)
                    } else {
                        SharedText.of(R.string.text_input_hide_button_description)
                    },
                    SharedText.of(hint),
                ),
                " ",
            ).stringify(),
            modifier = Modifier
                .padding(textInputSizeSpec.endIconPadding)
                .clickable { onPasswordToggleClick() }
                .testTag("input_show_hide_button"),
            tint = textInputColorSpec.iconColor,
        )
    }
    // The error icon has no click handler and only signals the error state; its description is the
    // generic info string, not the error text.
    if (error.isNotNullOrEmpty()) {
        Icon(
            painter = painterResource(UiR.drawable.ic_warning_outline_16dp),
            contentDescription = SharedText.of(R.string.text_input_info_button_description).stringify(),
            modifier = Modifier
                .padding(textInputSizeSpec.endIconPadding)
                .testTag("input_error_button"),
            tint = textInputColorSpec.errorColor,
        )
    }
}

@Composable
private fun ErrorMessage(error: String?) {
    // Checks only for null, so an empty error string still adds the top padding and an empty Text,
    // while the border, hint color and error icon use isNotNullOrEmpty and stay in their normal
    // state.
    if (error != null) {
        Text(
            text = error,
            modifier = Modifier
                .padding(top = textInputSizeSpec.errorPaddingTop)
                .testTag("input_error_text"),
            color = textInputColorSpec.errorColor,
            style = textInputSizeSpec.errorStyle,
        )
    }
}

@Composable
private fun AssistiveMessage(message: String?) {
    // Shown whenever message is non-null, independent of any error, using the assistive color and
    // style.
    if (message != null) {
        Text(
            text = message,
            modifier = Modifier
                .padding(top = textInputSizeSpec.assistivePaddingTop)
                .testTag("input_helper_text"),
            color = textInputColorSpec.assistiveColor,
            style = textInputSizeSpec.assistiveStyle,
        )
    }
}

@DevicePreview
@Composable
private fun InteractivePaladinTextInputPreview() {
    // A single state value is shared by every preview field, so typing into one updates all of
    // them.
    var input by remember { mutableStateOf("") }
    PaladinTheme {
        Column(
            modifier = Modifier.background(uiColors.uiBg),
            verticalArrangement = Arrangement.Absolute.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val focusManager = LocalFocusManager.current
            // Renders one field per TextInputColorStyle entry so every color style can be compared
            // side by side.
            TextInputColorStyle.entries.forEach {
                PaladinTextInput(
                    modifier = Modifier.width(400.dp),
                    textInputColorStyle = it,
                    text = input,
                    hint = "Hint",
                    error = null,
                    message = "Assistive message",
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.moveFocus(FocusDirection.Next) }
                    ),
                    onValueChange = { input = it },
                )
            }
        }
    }
}

/**
 * Delegates entirely to PaladinTextInputPreview so its states appear under this device preview.
 */
@DevicePreview
@Composable
private fun PaladinTextInputStatePreview() {
    PaladinTextInputPreview()
}
