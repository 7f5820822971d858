package com.sybenia.shared.android.databinding.adapters

import android.view.KeyEvent
import android.widget.EditText

/**
 * A listener which will be invoked if an action occurs. Handler could use it
 * by using one of `TextView.OnEditorActionListener`.
 *
 * It provides the same callback as [TextView.OnEditorActionListener]
 * and in addition makes available TextView as a variable.
 * Both [TextView.OnEditorActionListener] and this one could be
 * handled in Views.
 */
interface OnEditableActionListener {

    /**
     * @param v The view that was clicked.
     */
    @SuppressWarnings("EmptyFunctionBlock")
    fun onEditableAction(v: EditText, actionId: Int, keyEvent: KeyEvent? = null): Boolean
}
