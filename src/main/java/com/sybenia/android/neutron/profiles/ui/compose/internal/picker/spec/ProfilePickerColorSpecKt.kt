/*
 * Supplies the profile picker's button styles: secondary for the manage button and primary for the
 * done button. A device preview renders the picker screen content inside the theme, once for each
 * sample state.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonColorStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components.ProfilePickerScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesPickerScreenPreviewDataProvider

/**
 * Builds a new spec on every call. It is marked composable but reads no composition state, so both
 * styles are the same on every device.
 */
@Composable
internal fun createProfilePickerColorSpec(): ProfilePickerColorSpec =
    ProfilePickerColorSpec(
        manageButtonColorStyle = ButtonColorStyle.SECONDARY,
        doneButtonColorStyle = ButtonColorStyle.PRIMARY
    )

@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfilesPickerScreenPreviewDataProvider::class) state: StableProfilePickerUiState
) = PaladinTheme {
    ProfilePickerScreenContent(
        state = state
    )
}
