/*
 * Data binding adapters for TextView: one shows a minute count with a spoken description, and two
 * hide the view when the resolved text is empty.
 */
package com.ralleria.android.neutron.commons.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.R

@BindingAdapter("text_in_minutes")
fun TextView._text_in_minutes(minutes: Long?) {
    text = context.getString(R.string.minutes_super_short, minutes)
    // With a null minutes value, the string template writes "null" into the description.
    contentDescription = "$minutes ${context.getString(R.string.content_description_commons_minutes)}"
}

@BindingAdapter("goneIfTextIsEmpty")
fun TextView._goneIfTextIsEmpty(text: IText?) {
    // Visibility is left untouched when no text is bound
    text?.let { setVisibleOrGone(it.get(resources).isNotNullOrEmpty()) }
}

@BindingAdapter("goneIfTextIsNullOrEmpty")
fun TextView._goneIfTextIsNullOrEmpty(text: IText?) {
    // Unlike goneIfTextIsEmpty, a null IText hides the view here.
    setVisibleOrGone(text?.get(resources).isNotNullOrEmpty())
}
