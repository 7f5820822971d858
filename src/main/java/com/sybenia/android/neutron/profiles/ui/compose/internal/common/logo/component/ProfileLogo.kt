/*
 * Draws the profiles logo with a test tag, and with padding and height taken from logoSizeSpec. In
 * tooling previews it draws the platform alert icon instead.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec.logoSizeSpec

@Composable
public fun ProfileLogo(modifier: Modifier = Modifier) {
    val spec = logoSizeSpec

    // A null content description keeps accessibility services from announcing the image. Padding
    // comes before height, so logoHeight sizes the image inside the margins, and the start edge
    // gets no padding.
    Image(
        painter = painterResource(
            id = if (LocalInspectionMode.current) {
                android.R.drawable.ic_dialog_alert
            } else R.drawable.profiles_main_logo
        ),
        contentDescription = null,
        modifier = modifier
            .testTag(LOGO_ID)
            .padding(
                top = spec.logoMarginTop,
                end = spec.logoMarginEnd,
                bottom = spec.logoMarginBottom
            )
            .height(spec.logoHeight)
    )
}

/**
 * UI tests use this tag to find the logo.
 */
public const val LOGO_ID: String = "main_logo"
