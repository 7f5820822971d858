/*
 * Toggles FLAG_NOT_FOCUSABLE on the dialog window; both calls do nothing when the dialog has no
 * window.
 */
package com.sybenia.shared.android.ktx

import android.app.Dialog
import android.view.WindowManager

fun Dialog.makeNotFocusable() {
    this.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

fun Dialog.makeFocusable() {
    this.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
