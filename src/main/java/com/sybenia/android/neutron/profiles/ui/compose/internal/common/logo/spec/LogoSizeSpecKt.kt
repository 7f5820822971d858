/*
 * Builds logo measurements by screen type. Phones get a 28 dp top margin and all other screen
 * types get 52 dp. Both keep a height of 32 dp, a bottom margin of 4 dp and an end margin of 0 dp.
 */
@file:JvmName("LogoSizeSpecKt")

package com.sybenia.android.neutron.profiles.ui.compose.internal.common.logo.spec

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.zalravio.android.neutron.ds20.ui.compose.util.MobileScreenType
import com.zalravio.android.neutron.ds20.ui.compose.util.mobileScreenType

/**
 * This is composable because it reads mobileScreenType from composition. Any value other than
 * PHONE falls through to the tablet spec.
 */
@Composable
internal fun createLogoSizeSpec(): LogoSizeSpec =
    when (mobileScreenType) {
        MobileScreenType.PHONE -> createPhoneLogoSizeSpec()
        else -> createTabletLogoSizeSpec()
    }


private fun createPhoneLogoSizeSpec(): LogoSizeSpec {
    return LogoSizeSpec(
        logoHeight = 32.dp,
        logoMarginTop = 28.dp,
        logoMarginBottom = 4.dp,
        logoMarginEnd = 0.dp
    )
}

private fun createTabletLogoSizeSpec(): LogoSizeSpec {
    return LogoSizeSpec(
        logoHeight = 32.dp,
        logoMarginTop = 52.dp,
        logoMarginBottom = 4.dp,
        logoMarginEnd = 0.dp
    )
}
