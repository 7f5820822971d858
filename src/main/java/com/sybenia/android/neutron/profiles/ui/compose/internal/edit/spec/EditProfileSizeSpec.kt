/*
 * Holds the vertical content margin and the info row's text style, icon size, spacing and
 * horizontal margin for the edit-profile screen. There are two variants. createEditProfileSizeSpec
 * must run in composition and takes its text style from body.p2. EditProfileSizeSpecDefault needs
 * no composition and uses TextStyle.Default. Both use the same dimensions (64, 16, 9 and 30 dp),
 * so a change to one has to be repeated in the other.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components.EditProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

internal data class EditProfileSizeSpec(
    val profileManagementContentMarginVertical: Dp,
    val infoTextStyle: TextStyle,
    val infoIconSize: Dp,
    val infoSpaceBetween: Dp,
    val infoMarginHorizontal: Dp,
)

/**
 * The spec used where no EditProfileSpecProvider is present: the same sizes as
 * [createEditProfileSizeSpec], with the default text style.
 */
internal fun EditProfileSizeSpecDefault(): EditProfileSizeSpec = EditProfileSizeSpec(
    profileManagementContentMarginVertical = 64.dp,
    infoTextStyle = TextStyle.Default,
    infoIconSize = 16.dp,
    infoSpaceBetween = 9.dp,
    infoMarginHorizontal = 30.dp,
)

/**
 * The last three arguments are positional and map in order to infoIconSize, infoSpaceBetween and
 * infoMarginHorizontal, so reordering the data class fields would silently swap these values.
 */
@Composable
internal fun createEditProfileSizeSpec(): EditProfileSizeSpec = EditProfileSizeSpec(
    profileManagementContentMarginVertical = 64.dp,
    infoTextStyle = body.p2,
    16.dp,
    9.dp,
    30.dp,
)

/**
 * The preview hides the main profile info and shows the delete button, so it shows the screen's
 * delete layout.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfileManagementPreviewDataProvider::class)
    state: StableProfileManagementUiState,
) {
    PaladinTheme {
        EditProfileScreenContent(
            state = state,
            mainProfileInfoVisible = false,
            deleteButtonVisible = true,
        )
    }
}
