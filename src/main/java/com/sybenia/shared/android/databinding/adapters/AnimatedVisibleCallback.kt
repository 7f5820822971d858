/*
 * Callback for visibility animations whose onAnimation defaults to doing nothing.
 */
package com.sybenia.shared.android.databinding.adapters

interface AnimatedVisibleCallback {
    fun onAnimation(visible: Boolean) {
        // do nothing
    }
}
