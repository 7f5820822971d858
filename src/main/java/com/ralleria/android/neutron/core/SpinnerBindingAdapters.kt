/*
 * Data binding adapter that tints a ProgressBar's indeterminate drawable with SRC_IN. A null color
 * leaves the drawable unchanged.
 */
package com.ralleria.android.neutron.core

import android.graphics.PorterDuff
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

@BindingAdapter("indeterminateTint")
fun ProgressBar._indeterminateTint(color: Int?) {
    color?.let { indeterminateDrawable.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
}
