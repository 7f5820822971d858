package com.sybenia.playplex.databinding.recycler.internal

import android.view.KeyEvent
import android.view.View

/** Forwards the root view's focus changes to its holder. */
internal class FocusChangeListener(
    private val view: View,
    private val viewHolder: DataBindingViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        viewHolder.setHasFocus(hasFocus)
    }
}

/** A click (touch or pointer) on a focusable row that has no focus yet moves the focus onto it. */
internal class ClickListener(
    private val view: View,
    private val viewHolder: DataBindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!view.hasFocus()) view.requestFocus()
    }
}

/**
 * Keeps the holder's focus flag in step with the view on each key event; never consumes the
 * event, so the key still reaches the focused view and the list.
 */
internal class KeyListener(
    private val view: View,
    private val viewHolder: DataBindingViewHolder
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        viewHolder.setHasFocus(view.hasFocus())
        return false
    }
}
