/*
 * Data binding adapters for the "text" and "linkMapping" attributes. The overload is picked by the
 * bound text type. A plain CharSequence is wrapped with Text.of before both forward to
 * setTextWithLinks.
 */
package com.sybenia.android.neutron.ds20.ui.textlink

import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

@BindingAdapter(value = ["text", "linkMapping"], requireAll = true)
fun PaladinLinkTextView._setTextWithLink(text: IText, linkMapping: Map<String, IText>) {
    setTextWithLinks(text, linkMapping)
}

/**
 * requireAll means this adapter runs only when both attributes are bound.
 */
@BindingAdapter(value = ["text", "linkMapping"], requireAll = true)
fun PaladinLinkTextView._setTextWithLink(text: CharSequence, linkMapping: Map<String, IText>) {
    setTextWithLinks(Text.of(text), linkMapping)
}
