package com.ralleria.android.neutron.parentalpin.ui.internal.pin

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.sybenia.shared.android.databinding.BindingAction

/**
 * The numeric PIN field of the parental PIN screen. Each edit hands the whole PIN text to the
 * text listener, and the keyboard's done action runs the done listener.
 */
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnTextChangeListener {
        fun onTextChange(text: String)
    }

    private var onTextChangeListener: OnTextChangeListener? = null

    init {
        imeOptions = EditorInfo.IME_ACTION_DONE
        setInputObfuscation(true)
        doAfterTextChanged { onTextChangeListener?.onTextChange(it?.toString().orEmpty()) }
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        onTextChangeListener = listener
    }

    fun setOnDoneActionListener(action: BindingAction?) {
        setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE && action != null).also { if (it) action?.invoke() }
        }
    }

    /**
     * Hidden digits show as dots; otherwise the PIN is shown as typed.
     */
    fun setInputObfuscation(hidden: Boolean) {
        inputType = InputType.TYPE_CLASS_NUMBER or
            if (hidden) InputType.TYPE_NUMBER_VARIATION_PASSWORD else InputType.TYPE_NUMBER_VARIATION_NORMAL
        setSelection(text?.length ?: 0)
    }
}
