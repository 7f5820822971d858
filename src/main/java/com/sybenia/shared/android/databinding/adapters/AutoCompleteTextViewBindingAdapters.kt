/*
 * Binds a set of strings as drop-down suggestions for an AutoCompleteTextView through a plain
 * ArrayAdapter.
 */
package com.sybenia.shared.android.databinding.adapters

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:suggestions")
fun AutoCompleteTextView._bindSuggestions(suggestions: Set<String>?) {
    // A null set keeps the current adapter. Otherwise each bind builds a new adapter, ordered by
    // the set's iteration order.
    suggestions?.toList()?.let {
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, it)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.setAdapter(adapter)
    }
}
