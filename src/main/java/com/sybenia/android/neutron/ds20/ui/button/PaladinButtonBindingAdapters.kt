/*
 * Data-binding adapters that route android:drawableLeft and android:drawableRight resource ids to
 * PaladinButton's icon setters.
 */
package com.sybenia.android.neutron.ds20.ui.button

import androidx.databinding.BindingAdapter

@BindingAdapter("android:drawableLeft")
fun PaladinButton.setDrawableLeft(leftDrawableRes: Int?) {
    setLeftDrawable(leftDrawableRes)
}

@BindingAdapter("android:drawableRight")
fun PaladinButton.setDrawableRight(rightDrawableRes: Int?) {
    setRightDrawable(rightDrawableRes)
}
