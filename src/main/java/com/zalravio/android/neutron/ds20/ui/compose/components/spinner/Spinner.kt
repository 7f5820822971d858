package com.zalravio.android.neutron.ds20.ui.compose.components.spinner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme

/**
 * The spinner drawn with the size and colors that SpinnerSpecProvider supplies.
 */
@Composable
internal fun Spinner() {
    CircularProgressIndicator(
        modifier = Modifier.size(spinnerSizeSpec.size),
        color = spinnerColorSpec.color,
        strokeWidth = spinnerSizeSpec.strokeWidth,
        trackColor = spinnerColorSpec.trackColor,
    )
}

/**
 * Outside a provider the spinner has the DEFAULT style's size.
 */
internal fun spinnerSizeSpecDefault(): SpinnerSizeSpec = SpinnerStyle.DEFAULT.toSizeSpec()

/**
 * Outside a provider the spinner has the DEFAULT style's colors of the default palette.
 */
internal fun spinnerColorSpecDefault(): SpinnerColorSpec = with(PaladinResources.DEFAULT.colors) {
    SpinnerColorSpec(color = imgWhite, trackColor = imgOverlayInv)
}

@Composable
internal fun AllStylesSpinnerPreview() {
    PaladinTheme {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            SpinnerStyle.values().forEach { PaladinSpinner(spinnerStyle = it) }
        }
    }
}
