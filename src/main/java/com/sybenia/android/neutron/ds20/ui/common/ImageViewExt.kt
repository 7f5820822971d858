/*
 * Sets an ImageView's image and shows it, or hides it with GONE when given null so it takes no
 * layout space.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

fun ImageView.setDrawable(drawable: Drawable?) {
    drawable?.let {
        setImageDrawable(it)
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}

fun ImageView.setDrawable(@DrawableRes drawableRes: Int?) {
    drawableRes?.let {
        setImageResource(it)
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}
