package com.ralleria.android.neutron.images.utils

import android.content.res.Resources
import androidx.annotation.ColorRes
import com.sybenia.shared.android.ktx.getColorCompat
import javax.inject.Inject

class HexColorResolver @Inject constructor(private val resources: Resources) {

    /**
     * Moves alpha to the end: 0xFF112233 becomes "112233ff". The hex is zero-padded to eight digits
     * first.
     */
    fun resolve(@ColorRes colorId: Int): String {
        // integer color alpha first encoding
        val hexColor = Integer.toHexString(resources.getColorCompat(colorId)).padStart(8, '0')
        //reformat argb (high alpha) -> rgba (hight alpha)
        return if (hexColor.length > 6) hexColor.slice(2..hexColor.lastIndex) + hexColor.slice(0..1) else hexColor
    }
}
