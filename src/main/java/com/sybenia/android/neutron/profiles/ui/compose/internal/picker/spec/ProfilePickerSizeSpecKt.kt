/*
 * Picks the profile picker's size spec by device class and builds it from fixed dp values and
 * design-system styles. createProfilePickerSizeSpec is the entry point; it reads mobileScreenType
 * and hands off to one of two private builders. The two builders share most values and differ only
 * in title top margin, grid vertical margin, grid bottom padding and gradient height. A device
 * preview renders the screen content for each state the preview data provider supplies.
 */
@file:JvmName("ProfilePickerSizeSpecKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.components.button.ButtonSizeStyle
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.heading
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.mobileScreenType
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components.ProfilePickerScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesPickerScreenPreviewDataProvider

@Composable
internal fun createProfilePickerSizeSpec(): ProfilePickerSizeSpec =
    if (mobileScreenType == MobileScreenType.PHONE) {
        createPhoneSizeSpec()
    } else {
        createTabletSizeSpec()
    }

/**
 * Phone layout: 24dp title top margin, no vertical grid margin, 80dp grid bottom padding and a
 * 120dp bottom gradient.
 */
@Composable
private fun createPhoneSizeSpec(): ProfilePickerSizeSpec =
    ProfilePickerSizeSpec(
        titleMarginBottom = 32.dp,
        titleMarginTop = 24.dp,
        titleTextStyle = heading.mega,
        gridWidth = 244.dp,
        gridMarginVertical = 0.dp,
        gridContentPaddingBottom = 80.dp,
        gridContentPaddingHorizontal = 4.dp,
        itemsSpacingHorizontal = 36.dp,
        itemsSpacingVertical = 24.dp,
        manageButtonSizeStyle = ButtonSizeStyle.SM,
        doneButtonSizeStyle = ButtonSizeStyle.SM,
        buttonMarginBottom = 40.dp,
        buttonMarginTop = 32.dp,
        bottomGradientHeight = 120.dp,
    )

/**
 * Tablet layout drops the title top margin and grid bottom padding, adds a 54dp vertical grid
 * margin, and sets the gradient height to Dp.Unspecified rather than a size.
 */
@Composable
private fun createTabletSizeSpec(): ProfilePickerSizeSpec =
    ProfilePickerSizeSpec(
        titleMarginBottom = 32.dp,
        titleMarginTop = 0.dp,
        titleTextStyle = heading.mega,
        gridWidth = 244.dp,
        gridMarginVertical = 54.dp,
        gridContentPaddingBottom = 0.dp,
        gridContentPaddingHorizontal = 4.dp,
        itemsSpacingHorizontal = 36.dp,
        itemsSpacingVertical = 24.dp,
        manageButtonSizeStyle = ButtonSizeStyle.SM,
        doneButtonSizeStyle = ButtonSizeStyle.SM,
        buttonMarginBottom = 40.dp,
        buttonMarginTop = 32.dp,
        bottomGradientHeight = Dp.Unspecified,
    )

/**
 * Renders the screen content inside PaladinTheme once for each state from the preview data
 * provider.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfilesPickerScreenPreviewDataProvider::class) state: StableProfilePickerUiState,
) {
    PaladinTheme {
        ProfilePickerScreenContent(state)
    }
}
