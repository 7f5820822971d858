/*
 * Builds the delete-profile confirmation screen. It emits a logo and a scrollable, centred column
 * as two siblings, each tagged with a layoutId so that an enclosing layout can place them. The
 * column shows a title, the state's description, a letter avatar and the profile name, then a row
 * with two equal-width buttons. Those buttons pass clicks to the two constructor callbacks, and
 * every visible element carries a test tag for UI tests.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.zalravio.android.neutron.ds20.ui.compose.components.avatar.PaladinLetterAvatar
import com.zalravio.android.neutron.ds20.ui.compose.components.button.PaladinButton
import com.zalravio.android.neutron.ds20.ui.compose.components.common.PlatformWrapper
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component.ProfileLogo
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec.deleteProfileColorSpec
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec.deleteProfileSizeSpec
import com.sybenia.shared.android.ui.compose.text.stringify
import com.sybenia.shared.android.util.text.Text as SharedText
import com.sybenia.shared.core.StringUtils

/**
 * Holds the UI state and both click callbacks so that invoke can be called like a composable
 * function with no arguments; state supplies only detailedDescription and profileName here.
 */
internal class DeleteProfileContentLambda(
    private val state: StableDeleteProfileUIState,
    private val onPositiveButtonClicked: () -> Unit,
    private val onNegativeButtonClicked: () -> Unit
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        // The logo is a sibling of the column, not a child of it, so it does not scroll with the
        // content.
        ProfileLogo(
            modifier = Modifier.layoutId(PROFILE_LOGO_ID)
        )
        // Modifier order matters: the top padding sits outside verticalScroll and stays fixed,
        // while the bottom padding comes after it and belongs to the scrolled content, so it is
        // only reached at the end of the scroll.
        Column(
            modifier = Modifier
                .width(width = deleteProfileSizeSpec.width)
                .fillMaxHeight()
                .layoutId(CONTENT_ID)
                .padding(top = deleteProfileSizeSpec.paddingTop)
                .verticalScroll(
                    state = rememberScrollState()
                )
                .padding(bottom = deleteProfileSizeSpec.paddingBottom),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = SharedText.of(R.string.profiles_delete_profile_header_text).stringify("Delete Profile"),
                modifier = Modifier
                    .padding(bottom = deleteProfileSizeSpec.titleMarginBottom)
                    .testTag(tag = "profile_action_title"),
                color = uiColors.obj01,
                style = deleteProfileSizeSpec.titleStyle
            )
            Text(
                text = state.detailedDescription,
                modifier = Modifier
                    .padding(
                        start = deleteProfileSizeSpec.detailsMarginHorizontal,
                        end = deleteProfileSizeSpec.detailsMarginHorizontal,
                        bottom = deleteProfileSizeSpec.detailsMarginBottom
                    )
                    .testTag(tag = "profile_detailed_info"),
                color = uiColors.obj02,
                style = deleteProfileSizeSpec.detailsStyle,
                textAlign = TextAlign.Center
            )
            // The avatar's letter comes from profileName through StringUtils.firstLetterOrEmpty,
            // so it follows the same name shown below it.
            PaladinLetterAvatar(
                Modifier.testTag(tag = "profile_avatar"),
                StringUtils.firstLetterOrEmpty(state.profileName)
            )
            Text(
                text = state.profileName,
                modifier = Modifier
                    .padding(top = deleteProfileSizeSpec.profileNameMarginTop)
                    .testTag(tag = "profile_name"),
                color = uiColors.obj01,
                style = deleteProfileSizeSpec.profileNameTextStyle
            )
            // The row's start and end padding use the same paddingHorizontal that buttonWidth
            // subtracts twice, so the two buttons plus one gap exactly fill the row's inner width.
            Row(
                modifier = Modifier.padding(
                    start = deleteProfileSizeSpec.paddingHorizontal,
                    top = deleteProfileSizeSpec.buttonsMarginTop,
                    end = deleteProfileSizeSpec.paddingHorizontal
                ),
                horizontalArrangement = Arrangement.Absolute.spacedBy(deleteProfileSizeSpec.buttonsSpaceBetween)
            ) {
                // Both buttons share the content width minus the spacing and the horizontal paddings
                val buttonWidth = (
                    deleteProfileSizeSpec.width - deleteProfileSizeSpec.buttonsSpaceBetween -
                        deleteProfileSizeSpec.paddingHorizontal * 2f
                    ) / 2f
                // Example: with a width of 400, a spacing of 16 and a padding of 24, buttonWidth
                // is (400 - 16 - 48) / 2 = 168, and 168 + 16 + 168 = 352 = 400 - 48.
                PaladinButton(
                    modifier = Modifier
                        .testTag(tag = "delete_button")
                        .width(width = buttonWidth),
                    sizeStyle = deleteProfileSizeSpec.positiveButtonSizeStyle,
                    colorStyle = deleteProfileColorSpec.positiveButtonColorStyle,
                    text = SharedText.of(R.string.profiles_delete_profile_button_text).stringify("Delete"),
                    onClick = onPositiveButtonClicked
                )
                // platformRequestFocus is not imported, so it resolves from the scope that
                // PlatformWrapper gives its content lambda; only the keep button, not the delete
                // button, carries it.
                PlatformWrapper {
                    PaladinButton(
                        modifier = Modifier.platformRequestFocus()
                            .testTag(tag = "keep_button")
                            .width(width = buttonWidth),
                        sizeStyle = deleteProfileSizeSpec.negativeButtonSizeStyle,
                        colorStyle = deleteProfileColorSpec.negativeButtonColorStyle,
                        text = SharedText.of(R.string.profiles_keep_profile_text).stringify("Keep"),
                        onClick = onNegativeButtonClicked
                    )
                }
            }
        }
    }

    /**
     * These strings are attached only through layoutId, so any layout that positions the logo and
     * the content must use exactly these values.
     */
    private companion object {

        const val PROFILE_LOGO_ID: String = "main_logo"

        const val CONTENT_ID: String = "delete_content_id"
    }
}
