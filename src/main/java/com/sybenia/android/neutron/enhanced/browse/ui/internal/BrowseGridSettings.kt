/*
 * Start and end margin dimension resources for the browse grid.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.annotation.DimenRes

internal data class BrowseGridSettings(
    @DimenRes val startMarginRes: Int,
    @DimenRes val endMarginRes: Int
)
