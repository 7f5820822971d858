/*
 * Sets a TextInputLayout's error or helper text from a String, a string resource, or an IText
 * resolved against the view's resources.
 */
package com.sybenia.shared.android.databinding.adapters

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.sybenia.shared.android.util.text.IText

@BindingAdapter("error")
fun TextInputLayout._error(errorMessage: String?) {
    error = errorMessage
}

@BindingAdapter("helper")
fun TextInputLayout._helper(helper: IText?) {
    helperText = helper?.get(resources)
}

/**
 * A null or 0 resource id clears the error instead of looking up a string.
 */
@BindingAdapter("error")
fun TextInputLayout._error(@StringRes errorRes: Int?) {
    error = errorRes
        ?.takeIf { it != 0 }
        ?.let { resources.getString(it) }
}
