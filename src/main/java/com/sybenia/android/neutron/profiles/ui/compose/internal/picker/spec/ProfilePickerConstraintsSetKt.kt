package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.getMobileScreenType
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components.ProfilePickerScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesPickerScreenPreviewDataProvider

@Composable
internal fun createProfilePickerConstraints(): ConstraintSet {
    // Any screen type other than phone uses the tablet layout
    return if (getMobileScreenType() == MobileScreenType.PHONE) {
        createPhoneConstraints()
    } else {
        createTabletConstraints()
    }
}

private fun createPhoneConstraints(): ConstraintSet = ConstraintSet {
    // These ids must match the layout ids of the composed children, or those children get no
    // constraints.
    val mainLogo = createRefFor("main_logo")
    val profilesHeader = createRefFor("profiles_header")
    val profilesList = createRefFor("profiles_list")
    val profileButtons = createRefFor("profile_buttons")
    val gradientOverlay = createRefFor("gradient_overlay")

    constrain(mainLogo) { phoneMainLogo() }
    constrain(profilesHeader) { phoneProfilesHeader(mainLogo = mainLogo) }
    constrain(profilesList) {
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(profilesHeader.bottom)
        bottom.linkTo(parent.bottom)
        // The list sits between the header and the parent bottom. It wraps its content but shrinks
        // to fit when the content is taller than that space.
        height = Dimension.preferredWrapContent
    }
    constrain(profileButtons) { phoneProfileButtons() }
    constrain(gradientOverlay) { phoneGradientOverlay() }
}

private fun createTabletConstraints(): ConstraintSet = ConstraintSet {
    val mainLogo = createRefFor("main_logo")
    val profilesHeader = createRefFor("profiles_header")
    val profilesList = createRefFor("profiles_list")
    val profileButtons = createRefFor("profile_buttons")
    val gradientOverlay = createRefFor("gradient_overlay")

    constrain(mainLogo) { tabletMainLogo() }
    // On tablet the header, list and buttons refer to each other, which links them for the chain
    // below.
    constrain(profilesHeader) { tabletProfilesHeader(profilesList = profilesList) }
    constrain(profilesList) { tabletProfilesList(profilesHeader, profileButtons) }
    constrain(profileButtons) { tabletProfileButtons(profilesList = profilesList) }
    constrain(gradientOverlay) { tabletGradientOverlay() }

    // The packed chain keeps header, list and buttons stacked together as one group.
    val chain = createVerticalChain(
        profilesHeader,
        profilesList,
        profileButtons,
        chainStyle = ChainStyle.Packed
    )

    constrain(chain) { }
}

/**
 * Same preview as the color spec file, rendering the screen for each provided state.
 */
@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfilesPickerScreenPreviewDataProvider::class) state: StableProfilePickerUiState
) = PaladinTheme {
    ProfilePickerScreenContent(
        uiState = state
    )
}
