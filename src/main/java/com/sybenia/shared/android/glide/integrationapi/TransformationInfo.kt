/*
 * Groups the crop, rounding, overlay, tint and corner options for one image load.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.graphics.drawable.Drawable

data class TransformationInfo(
    val fitCenter: Boolean? = false,
    val centerCrop: Boolean? = false,
    val overlayDrawable: Drawable? = null,
    val imageColorId: Int? = null,
    val radius: Int? = null,
    val round: Boolean? = false,
    val roundedCorners: RoundedCorners = RoundedCorners.ALL,
) {
    init {
        // Null counts as unselected, and two or more true crop flags throw
        // IllegalArgumentException.
        require(listOf(round, fitCenter, centerCrop).count { it == true } <= 1) {
            "More than one crop is selected"
        }
    }
}
