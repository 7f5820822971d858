package com.sybenia.shared.android.databinding.adapters

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

/**
 * By [BindingAdapter] some NestedScrollView params (like scroll position).
 */

@BindingAdapter("scrollToTop")
internal fun NestedScrollView.scrollToTop(scrollToTop: Boolean?) {
    // Null and false leave the scroll position as it is; only true scrolls.
    if (scrollToTop == true) {
        smoothScrollTo(0, 0)
    }
}
