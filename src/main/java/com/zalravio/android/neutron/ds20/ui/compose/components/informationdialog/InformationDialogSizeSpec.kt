/*
 * Immutable value with a fill-max-size flag and a corner size.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.informationdialog

import androidx.compose.ui.unit.Dp

data class InformationDialogSizeSpec(
    val fillMaxSize: Boolean,
    val cornerSize: Dp,
)
