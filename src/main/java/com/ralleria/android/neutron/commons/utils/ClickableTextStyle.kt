/*
 * Null fields leave the paint's existing typeface, color or size unchanged.
 */
package com.ralleria.android.neutron.commons.utils

import android.graphics.Typeface

data class ClickableTextStyle(
    val typeface: Typeface? = null,
    val isUnderlined: Boolean = false,
    val color: Int? = null,
    val size: Float? = null
)
