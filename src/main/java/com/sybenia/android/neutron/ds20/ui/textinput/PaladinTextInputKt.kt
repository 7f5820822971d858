/*
 * Data-binding adapter that sets a PaladinTextInput's tooltip body from an IText; a null text
 * leaves it unchanged.
 */
@file:JvmName("PaladinTextInputKt")

package com.sybenia.android.neutron.ds20.ui.textinput

import androidx.databinding.BindingAdapter

import com.sybenia.shared.android.util.text.IText

@BindingAdapter("tooltipBody")
fun PaladinTextInput._tooltipText(text: IText?) {
    text?.let { tooltipBody = it.get(resources).toString() }
}
