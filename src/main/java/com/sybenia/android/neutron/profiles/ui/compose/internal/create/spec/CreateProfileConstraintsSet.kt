/*
 * Builds the ConstraintLayout constraint set for the create-profile screen. It pins a logo to the
 * top and centers it horizontally, and centers a container in the parent. A design-time preview
 * renders the screen content inside the theme for each state the preview provider supplies.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstraintSet

import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model.StableProfileManagementUiState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.preview.ProfileManagementPreviewDataProvider

fun createCreateProfileConstraints(): ConstraintSet = ConstraintSet {
    // createRefFor matches children by layout id, so a child follows these rules only if its
    // layoutId equals this string exactly.
    val mainLogo = createRefFor("main_logo")
    val manageProfileContainer = createRefFor("manage_profile_container")

    constrain(mainLogo) {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
    }

    constrain(manageProfileContainer) {
        // Centered on both axes with no link to the logo, so its position does not depend on the
        // logo's size.
        centerTo(parent)
    }
}

@DevicePreview
@Composable
private fun Preview(@PreviewParameter(ProfileManagementPreviewDataProvider::class) state: StableProfileManagementUiState) {
    PaladinTheme {
        CreateProfileScreenContent(state)
    }
}
