/*
 * Converts a percentage of the current screen height or width into whole dp, read from the
 * composition's Configuration.
 */
package com.sybenia.shared.android.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

private const val TOTAL_SCREEN_PERCENT = 100

@Composable
fun heightPercent(percent: Int): Int {
    val configuration = LocalConfiguration.current
    // Multiplying first keeps precision, so 50% of 731 dp gives 36550 / 100 = 365 after integer
    // truncation.
    return percent * configuration.screenHeightDp / TOTAL_SCREEN_PERCENT
}

@Composable
fun widthPercent(percent: Int): Int {
    val configuration = LocalConfiguration.current
    return percent * configuration.screenWidthDp / TOTAL_SCREEN_PERCENT
}
