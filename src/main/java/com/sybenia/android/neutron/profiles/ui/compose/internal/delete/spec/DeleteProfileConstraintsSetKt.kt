/*
 * Builds the ConstraintSet that places the main logo and the delete content by layout id. The file
 * also has a device preview of the screen content that uses the shared sample states.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSet
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.util.DevicePreview
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components.DeleteProfileScreenContent
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.model.StableDeleteProfileUIState
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.preview.DeleteProfilePreviewDataProvider

internal fun createDeleteProfileConstraints(): ConstraintSet {
    return ConstraintSet {
        // These id strings must match the layoutId set on the matching composables, or the
        // constraint is not applied to them.
        val logoRef = createRefFor("main_logo")
        val containerRef = createRefFor("delete_content_id")

        constrain(logoRef) {
            mainLogoConstraint()
        }

        // The set's own parent is passed in explicitly so the helper can center against it.
        constrain(containerRef) {
            deleteContentConstraint(parent = parent)
        }
    }
}

// The logo on top; the delete content centred in the parent, independent of the logo.
private fun ConstrainScope.mainLogoConstraint() {
    // Only the top is linked, so the logo keeps its own height and is not stretched.
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.deleteContentConstraint(parent: ConstrainedLayoutReference) {
    // Links the content's start, end, top and bottom to the parent, which centers it on both axes.
    centerTo(parent)
}

/**
 * Renders once for each of the provider's three states, the same as the preview in the color spec
 * file.
 */
@Composable
@DevicePreview
private fun Preview(
    @PreviewParameter(provider = DeleteProfilePreviewDataProvider::class)
    state: StableDeleteProfileUIState
) {
    PaladinTheme {
        DeleteProfileScreenContent(state)
    }
}
