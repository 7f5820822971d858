/*
 * Lays out a profile name form as a centered, fixed-width column: a title, a letter avatar, a name
 * text field, and a row with a negative and a positive button. The caller owns the name. Each edit
 * is stored in a local saved state and forwarded through onNameChanged. The profileName passed
 * back in on the next recomposition then overwrites that local value. Sizes and colors come from
 * profileManagementSizeSpec and profileManagementColorSpec, and fixed test tags on the container,
 * title, avatar and buttons let UI tests locate each element.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.times
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinLetterAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformWrapper
import com.zalravio.android.neutron.ds20.ui.compose.components.input.PaladinTextInput
import com.zalravio.android.neutron.ds20.ui.compose.components.input.TextInputColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.profileManagementColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.spec.profileManagementSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text as SharedText
import com.sybenia.shared.core.StringUtils

/**
 * Internal so other code in the module can find the whole container by tag; the remaining tags are
 * private to this file.
 */
internal const val PROFILE_MANAGEMENT_CONTENT_ID = "manage_profile_container"

private const val ACTION_TITLE_ID = "profile_action_title"
private const val AVATAR_ID = "profile_avatar"
private const val NEGATIVE_BUTTON_ID = "cancel_button"
private const val POSITIVE_BUTTON_ID = "submit_button"

/**
 * Renders the content inside PaladinTheme with sample strings and an enabled positive button,
 * relying on the default no-op callbacks.
 */
@Composable
private fun Preview() {
    PaladinTheme {
        ProfileManagementContent(
            title = "Action",
            profileName = "profile name",
            inputErrorMessage = "inputErrorMessage",
            positiveButtonText = "Save",
            negativeButtonText = "Cancel",
            positiveButtonEnabled = true
        )
    }
}

/**
 * Callbacks default to empty lambdas, so a caller may leave out any it does not handle.
 */
@Composable
internal fun ProfileManagementContent(
    modifier: Modifier = Modifier,
    title: String,
    profileName: String,
    inputErrorMessage: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveButtonEnabled: Boolean,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onNameChanged: (String) -> Unit = {}
) {
    // Width is set before padding, so the padding sits inside the fixed width and the content area
    // is width minus twice paddingHorizontal; the button width below depends on this.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .testTag(PROFILE_MANAGEMENT_CONTENT_ID)
            .width(profileManagementSizeSpec.width)
            .padding(
                start = profileManagementSizeSpec.paddingHorizontal,
                top = profileManagementSizeSpec.paddingTop,
                end = profileManagementSizeSpec.paddingHorizontal,
                bottom = profileManagementSizeSpec.paddingBottom
            )
    ) {
        Text(
            color = uiColors.obj01,
            text = title,
            style = profileManagementSizeSpec.titleStyle,
            modifier = Modifier
                .testTag(ACTION_TITLE_ID)
        )
        // The label comes from the profileName parameter, not from the locally edited text, so the
        // avatar changes only when the caller passes a new name.
        PaladinLetterAvatar(
            label = StringUtils.firstLetterOrEmpty(profileName),
            modifier = Modifier
                .testTag(AVATAR_ID)
                .padding(
                    top = profileManagementSizeSpec.avatarMarginTop
                )
        )

        // rememberSaveable lets the text survive recreation, but the next line assigns profileName
        // on every recomposition. The caller's value therefore always wins, and text the caller
        // does not feed back through onNameChanged is replaced on the next recomposition.
        var profileNameValue: String by rememberSaveable {
            mutableStateOf(value = profileName)
        }
        profileNameValue = profileName
        // The controller can be null, which is why every hide call below uses a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current

        PlatformWrapper {
            // The hint resolves a string resource, with "Name" passed to stringify as the
            // fallback. The Done action only hides the keyboard and does not submit.
            PaladinTextInput(
                textInputColorStyle = TextInputColorStyle.UI_01,
                text = profileNameValue,
                hint = SharedText.of(R.string.profiles_input_name_hint).stringify("Name"),
                message = inputErrorMessage,
                onValueChange = { newName ->
                    profileNameValue = newName
                    onNameChanged(newName)
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = profileManagementSizeSpec.inputMarginTop)
                    .platformRequestFocus()
            )
        }

        // Absolute.spacedBy does not mirror in right-to-left layouts, so the negative button stays
        // on the left in every locale.
        Row(
            modifier = Modifier
                .padding(
                    top = profileManagementSizeSpec.buttonsMarginTop
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Absolute.spacedBy(profileManagementSizeSpec.buttonsSpaceBetween)
        ) {
            // The two buttons plus one gap exactly fill the padded content width. For example,
            // with width 320dp, gap 8dp and padding 16dp: (320 − 8 − 32) / 2 = 140dp each, and 140
            // + 8 + 140 = 288 = 320 − 32.
            val buttonWidth =
                (profileManagementSizeSpec.width - profileManagementSizeSpec.buttonsSpaceBetween - 2 * profileManagementSizeSpec.paddingHorizontal) / 2

            // The negative callback is passed through unchanged and does not hide the keyboard.
            PaladinButton(
                text = negativeButtonText,
                sizeStyle = profileManagementSizeSpec.negativeButtonSizeStyle,
                colorStyle = profileManagementColorSpec.negativeButtonColorStyle,
                onClick = onNegativeButtonClick,
                modifier = Modifier
                    .testTag(NEGATIVE_BUTTON_ID)
                    .width(buttonWidth)
            )
            // The keyboard is hidden before onPositiveButtonClick runs. While
            // positiveButtonEnabled is false, neither step is reached through the button.
            PaladinButton(
                text = positiveButtonText,
                sizeStyle = profileManagementSizeSpec.positiveButtonSizeStyle,
                enabled = positiveButtonEnabled,
                colorStyle = profileManagementColorSpec.positiveButtonColorStyle,
                onClick = {
                    keyboardController?.hide()
                    onPositiveButtonClick()
                },
                modifier = Modifier
                    .testTag(POSITIVE_BUTTON_ID)
                    .width(buttonWidth)

            )
        }
    }
}
