/*
 * Binding adapters for EditText editor actions and for setting displayed text. Each action adapter
 * replaces any earlier editor action listener.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BindingAction

/**
 * Returns the listener's result, or false, leaving the action unconsumed, when none is bound.
 */
@BindingAdapter("onAction")
fun EditText.bindOnActionListener(listener: OnEditorActionListener?) =
    setOnEditorActionListener { _, actionId, _ ->
        listener?.run { onAction(actionId) } ?: false
    }

@BindingAdapter("onEditableAction")
fun EditText.bindOnActionListener(listener: OnEditableActionListener?) =
    setOnEditorActionListener { textView, actionId, keyEvent ->
        listener?.onEditableAction(textView as EditText, actionId, keyEvent) ?: false
    }

/**
 * Fires only for IME_ACTION_DONE, yet always returns false so the default handling still runs.
 */
@BindingAdapter("onDoneAction")
fun EditText.bindOnActionDoneListener(listener: BindingAction?) =
    setOnEditorActionListener { _, actionId, _ ->
        listener?.takeIf { actionId == EditorInfo.IME_ACTION_DONE }?.invoke()
        false
    }

/**
 * Shows one mask character per character, keeping the length but hiding the content.
 */
@BindingAdapter("maskedText")
fun EditText.setMaskedText(text: String) {
    setText("\u2022".repeat(text.length))
}

/**
 * Null leaves the text unchanged; otherwise the cursor goes to the end.
 */
@BindingAdapter("textWithEndSelection")
fun EditText.text(text: String?) {
    if (text != null) {
        setText(text)
        setSelection(text.length)
    }
}
