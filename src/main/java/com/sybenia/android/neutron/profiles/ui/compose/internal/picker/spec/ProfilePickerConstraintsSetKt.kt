/*
 * Builds the ConstraintSet that places the profile picker's logo, header, list, buttons and
 * gradient overlay, picking a phone or tablet arrangement from the current mobile screen type.
 * Both builders create references under the same five string ids, so one content tree fits either
 * set. On tablets the header, list and buttons form a packed vertical chain. The private
 * ConstrainScope extensions hold each element's rules.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.mobileScreenType
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components.ProfilePickerScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview.ProfilesPickerScreenPreviewDataProvider

/**
 * Reads mobileScreenType during composition, so it must be called from a composable. The set it
 * returns changes with the screen type.
 */
@Composable
internal fun createProfilePickerConstraints(): ConstraintSet {
    // Any screen type other than phone uses the tablet layout
    return if (mobileScreenType == MobileScreenType.PHONE) {
        createPhoneConstraints()
    } else {
        createTabletConstraints()
    }
}

private fun createPhoneConstraints(): ConstraintSet = ConstraintSet {
    // Only composables whose layoutId matches one of these strings get these rules. Renaming an id
    // here without the content side leaves that element unplaced.
    val mainLogo = createRefFor("main_logo")
    val profilesHeader = createRefFor("profiles_header")
    val profilesList = createRefFor("profiles_list")
    val profileButtons = createRefFor("profile_buttons")
    val gradientOverlay = createRefFor("gradient_overlay")

    constrain(mainLogo) { phoneMainLogo() }
    constrain(profilesHeader) { phoneProfilesHeader(mainLogo = mainLogo) }
    // The list spans from the header's bottom to the parent's bottom. The buttons and gradient are
    // pinned to the parent bottom on their own, so they sit over the list's lower part.
    constrain(profilesList) {
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(profilesHeader.bottom)
        bottom.linkTo(parent.bottom)
        // Preferred wrap content sizes the list to its items, but lets it shrink to fit between
        // the header and the bottom when the items are taller.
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
    constrain(profilesHeader) { tabletProfilesHeader(profilesList = profilesList) }
    constrain(profilesList) { tabletProfilesList(profilesHeader, profileButtons) }
    constrain(profileButtons) { tabletProfileButtons(profilesList = profilesList) }
    constrain(gradientOverlay) { tabletGradientOverlay() }

    // Packed keeps header, list and buttons together as one block. Because the header links to the
    // parent top and the buttons to the parent bottom, the block is centred vertically in the
    // parent.
    val chain = createVerticalChain(
        profilesHeader,
        profilesList,
        profileButtons,
        chainStyle = ChainStyle.Packed
    )

    constrain(chain) { }
}

// Phone: the logo on top, the title below it, the list under the title, and the buttons and the
// gradient fixed to the bottom over the list.
private fun ConstrainScope.phoneMainLogo() {
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.phoneProfilesHeader(mainLogo: ConstrainedLayoutReference) {
    top.linkTo(mainLogo.bottom)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.phoneProfileButtons() {
    bottom.linkTo(parent.bottom)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.phoneGradientOverlay() {
    bottom.linkTo(parent.bottom)
    centerHorizontallyTo(parent)
    // Fill to constraints, with links to both parent sides, stretches the gradient to the parent's
    // full width.
    width = Dimension.fillToConstraints
}

// Tablet: the logo on top; title, list and buttons form the chain centred below it.
private fun ConstrainScope.tabletMainLogo() {
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.tabletProfilesHeader(profilesList: ConstrainedLayoutReference) {
    top.linkTo(parent.top)
    bottom.linkTo(profilesList.top)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.tabletProfilesList(
    profilesHeader: ConstrainedLayoutReference,
    profileButtons: ConstrainedLayoutReference
) {
    top.linkTo(profilesHeader.bottom)
    bottom.linkTo(profileButtons.top)
    centerHorizontallyTo(parent)
    // The list drops below its content height when the packed block would be taller than the
    // parent, which keeps the buttons above the bottom edge.
    height = Dimension.preferredWrapContent
}

private fun ConstrainScope.tabletProfileButtons(profilesList: ConstrainedLayoutReference) {
    top.linkTo(profilesList.bottom)
    bottom.linkTo(parent.bottom)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.tabletGradientOverlay() {
    bottom.linkTo(parent.bottom)
    centerHorizontallyTo(parent)
    width = Dimension.fillToConstraints
}

@DevicePreview
@Composable
private fun Preview(
    @PreviewParameter(ProfilesPickerScreenPreviewDataProvider::class) state: StableProfilePickerUiState
) = PaladinTheme {
    ProfilePickerScreenContent(
        state = state
    )
}
