package com.ralleria.android.auth.api.mvpd.client

import android.graphics.Bitmap
import androidx.annotation.ColorInt

/**
 * Look of the browser window the provider's login page opens in; null keeps the browser's own.
 */
data class WebWindowTheme(
    val closeButtonIcon: Bitmap?,
    @ColorInt val toolbarColor: Int?
)
