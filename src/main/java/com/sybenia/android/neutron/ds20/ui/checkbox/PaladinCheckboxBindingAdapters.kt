/*
 * Data-binding adapters for the checkbox. They provide a one-way change listener and text with a
 * link mapping. Two-way android:checked binding is made of a getter, a setter and the
 * checkedAttrChanged event.
 */
package com.sybenia.android.neutron.ds20.ui.checkbox

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

@BindingAdapter(value = ["android:onCheckedChanged"])
fun setListener(view: PaladinCheckbox, listener: PaladinCheckbox.OnCheckedChangeListener) {
    view.onCheckedChangeListener = listener
}

@BindingAdapter(value = ["android:text", "linkMapping"], requireAll = true)
fun PaladinCheckbox._setTextWithLink(text: IText, linkMapping: Map<String, IText>) =
    setTextWithLinks(text, linkMapping)

/**
 * Plain text is wrapped with Text.of; both attributes must be present for either overload to
 * apply.
 */
@BindingAdapter(value = ["android:text", "linkMapping"], requireAll = true)
fun PaladinCheckbox._setTextWithLink(text: CharSequence, linkMapping: Map<String, IText>) =
    setTextWithLinks(Text.of(text), linkMapping)

@InverseBindingAdapter(attribute = "android:checked", event = "checkedAttrChanged")
fun PaladinCheckbox.getChecked() = isChecked

/**
 * setChecked ignores the current value, so writing it back after an inverse-binding change does
 * not loop.
 */
@BindingAdapter(value = ["android:checked"])
fun PaladinCheckbox.setChecked(value: Boolean) {
    isChecked = value
}

/**
 * Replaces onCheckedChangeListener, so this adapter and android:onCheckedChanged overwrite each
 * other, and whichever runs last wins.
 */
@BindingAdapter(value = ["checkedAttrChanged"])
fun PaladinCheckbox._setCheckedChanged(inverseBindingListener: InverseBindingListener) {
    onCheckedChangeListener = object : PaladinCheckbox.OnCheckedChangeListener {
        override fun onCheckedChanged(newValue: Boolean) {
            inverseBindingListener.onChange()
        }
    }
}
