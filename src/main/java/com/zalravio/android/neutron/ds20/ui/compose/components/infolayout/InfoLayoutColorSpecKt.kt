/*
 * Builds the color spec from the current theme palette, with obj01 for header text and obj02 for
 * body text.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.runtime.Composable

import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

@Composable
internal fun createInfoLayoutColorSpec(): InfoLayoutColorSpec {
    return InfoLayoutColorSpec(
        textHeaderColor = uiColors.obj01,
        textBodyColor = uiColors.obj02
    )
}
