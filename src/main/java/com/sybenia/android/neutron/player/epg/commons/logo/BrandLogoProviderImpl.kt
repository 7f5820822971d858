package com.sybenia.android.neutron.player.epg.commons.logo

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The app's own icon stands for the brand.
 */
class BrandLogoProviderImpl(private val context: Context) : BrandLogoProvider {
    override fun getBrandLogo(): Drawable? = context.applicationInfo.loadIcon(context.packageManager)
}
