/*
 * Gives any view the card outline drawable as its background and clips its drawing to that
 * outline.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.sybenia.android.neutron.ds20.ui.R

fun View.setRoundedCorners() {
    background = AppCompatResources.getDrawable(context, R.drawable.ds2_card_image_outline)
    clipToOutline = true
}
