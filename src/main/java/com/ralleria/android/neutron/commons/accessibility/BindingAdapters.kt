package com.ralleria.android.neutron.commons.accessibility

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter

/*
* How it works
*  * If android device runs API 28+ then the view is marked screen reader focusable directly
*  * If android device runs API < 28 an AccessibilityDelegateCompat marks the node info as
*    screen reader focusable instead
*
* This binding adapter is provided to manage the a11y compatibility for the
 * View.screenReaderFocusable() (introduced in SDK version 28): this is used to determine whether
 * the view should be treated like a logical UI item, grouping up the view's children in a
 * meaningful way for screen readers and similar assistive technologies; see the
 * android:screenReaderFocusable attribute documentation for more information.
* */
@BindingAdapter("app:screenReaderFocusableCompat")
fun View.bindScreenReaderFocusableCompat(enabled: Boolean) {
    // A false value never clears an earlier true or removes a delegate, so a reused view keeps its
    // previous state.
    if (!enabled) return // Do nothing

    // P is API 28, the first level with View.isScreenReaderFocusable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.isScreenReaderFocusable = true
    } else {
        // This replaces any accessibility delegate already set on this view.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.isScreenReaderFocusable = true
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }
}
