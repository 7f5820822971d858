package com.zalravio.android.neutron.ds20.ui.compose.components.infolayout

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sybenia.android.neutron.ds20.ui.icons.R
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinTheme
import com.zalravio.android.neutron.ds20.ui.compose.theme.uiColors

/**
 * The info layout as the information dialog shows it: on the dialog's ui01 background, with an
 * icon, a header, a body and both buttons.
 */
@Composable
internal fun InfoDialogPaladinPreview() {
    PaladinTheme {
        PaladinInfoLayout(
            modifier = Modifier.background(uiColors.ui01),
            header = "Alert title",
            body = "This is the body of the alert",
            positiveButtonText = "Try Again",
            negativeButtonText = "Cancel",
            positiveAction = {},
            negativeAction = {},
            iconId = R.drawable.ic_warning_triangle_16dp
        )
    }
}
