/*
 * Builds the one size spec for the delete-profile layout from constant Dp values and design-system
 * text styles. It also adds a device preview that renders the screen content for each state a
 * preview data provider supplies.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.body
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components.DeleteProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.preview.DeleteProfilePreviewDataProvider

@Composable
internal fun createDeleteProfileSizeSpec(): DeleteProfileSizeSpec {
    // Both buttons get ButtonSizeStyle.STD, and the horizontal padding and details horizontal
    // margin share the same 30.dp.
    return DeleteProfileSizeSpec(
        width = 320.dp,
        paddingTop = 88.dp,
        paddingBottom = 96.dp,
        paddingHorizontal = 30.dp,
        titleMarginBottom = 8.dp,
        titleStyle = heading.kilo,
        detailsMarginHorizontal = 30.dp,
        detailsMarginBottom = 32.dp,
        detailsStyle = body.p2,
        profileNameTextStyle = heading.nano,
        profileNameMarginTop = 16.dp,
        buttonsMarginTop = 65.dp,
        buttonsSpaceBetween = 16.dp,
        positiveButtonSizeStyle = ButtonSizeStyle.STD,
        negativeButtonSizeStyle = ButtonSizeStyle.STD
    )
}

/**
 * Each StableDeleteProfileUIState the provider yields becomes its own preview rendering.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(DeleteProfilePreviewDataProvider::class) state: StableDeleteProfileUIState
) {
    // The previewed content is rendered inside PaladinTheme.
    PaladinTheme {
        DeleteProfileScreenContent(state)
    }
}
