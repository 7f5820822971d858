package com.sybenia.shared.android.ui.keyboard

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/**
 * Shows and hides the soft keyboard, and sets how it shares the window with the content.
 */
class KeyboardManager @Inject constructor() {

    fun hideKeyboard(view: View?) {
        view ?: return
        view.inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        view.inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The keyboard covers the content.
     */
    @Suppress("DEPRECATION")
    fun setSoftInputOverContent(window: Window?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * The content is resized to leave room for the keyboard.
     */
    @Suppress("DEPRECATION")
    fun setSoftInputResizeContent(window: Window?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun View.inputMethodManager(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
