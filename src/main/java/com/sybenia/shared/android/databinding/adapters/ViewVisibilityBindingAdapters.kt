/*
 * Data-binding adapters that map a nullable Boolean to view visibility: true gives VISIBLE and
 * false gives GONE or INVISIBLE, while null leaves visibility unchanged. The two-attribute
 * overloads delegate to the one-attribute ones. Then, when requestFocus is true, they ask for both
 * input focus and accessibility focus.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.requestAccessibilityFocus

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean?) {
    visible?.run { visibility = if (visible) View.VISIBLE else View.GONE }
}

@BindingAdapter(value = ["visibleOrGone", "requestFocus"], requireAll = false)
fun View.setVisibleOrGone(visible: Boolean?, requestFocus: Boolean = false) {
    setVisibleOrGone(visible)
    // Focus is requested even when visible is false or null.
    if (requestFocus) {
        requestFocus()
        requestAccessibilityFocus()
    }
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean?) {
    visible?.run { visibility = if (visible) View.VISIBLE else View.INVISIBLE }
}

@BindingAdapter(value = ["visibleOrInvisible", "requestFocus"], requireAll = false)
fun View.setVisibleOrInvisible(visible: Boolean?, requestFocus: Boolean = false) {
    setVisibleOrInvisible(visible)
    if (requestFocus) {
        requestFocus()
        requestAccessibilityFocus()
    }
}
