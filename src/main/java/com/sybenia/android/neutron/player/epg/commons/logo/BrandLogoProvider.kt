package com.sybenia.android.neutron.player.epg.commons.logo

import android.graphics.drawable.Drawable

/**
 * The brand logo that a guide item shows when it has no image of its own.
 */
interface BrandLogoProvider {
    fun getBrandLogo(): Drawable?
}
