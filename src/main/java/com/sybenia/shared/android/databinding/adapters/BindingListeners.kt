package com.sybenia.shared.android.databinding.adapters

import com.sybenia.shared.core.Size

/**
 * Handles an editor action (EditorInfo.IME_ACTION_*); true if it consumed it.
 */
interface OnEditorActionListener {
    fun onAction(actionId: Int): Boolean
}

/**
 * Called once a view has stored its full width before a width animation.
 */
interface OnFullWidthStored {
    operator fun invoke()
}

/**
 * Called with a view's new size.
 */
interface OnSizeChanged {
    operator fun invoke(size: Size)
}
