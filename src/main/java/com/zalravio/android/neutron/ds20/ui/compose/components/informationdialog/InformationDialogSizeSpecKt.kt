/*
 * Builds the default dialog size spec with no max-size fill and 4 dp corners.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.ui.unit.dp

fun createDialogSizeSpec(): InformationDialogSizeSpec {
    return InformationDialogSizeSpec(
        fillMaxSize = false,
        cornerSize = 4.dp
    )
}
