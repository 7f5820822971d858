/*
 * Data-binding adapters that let a layout drive a SearchField through attributes: the query, its
 * hint, a length limit, and listeners for focus, text changes, submit and the clear cross. Each
 * adapter writes either to the field's public setters or directly to its inner query input. The
 * listener adapter keeps a single text watcher per field under a view tag, so rebinding swaps the
 * watcher instead of adding another. For query, queryHint and maxLength, a null value leaves the
 * field as it is.
 */
package com.ralleria.android.neutron.commons.ui.grownup.search

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import com.ralleria.android.neutron.commons.ui.grownup.R
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.StringBindingConsumer
import com.sybenia.shared.android.util.text.IText

/**
 * The SearchField counterparts of SearchViewBindingAdapters. Only a non-null query is applied, and onQuerySet
 * then receives that same text.
 */
@BindingAdapter("query", "onQuerySet", requireAll = false)
fun SearchField._query(query: String?, onQuerySet: StringBindingConsumer?) {
    query?.let {
        // setQuery replaces the text and puts the cursor at its end. The replacement also runs the
        // input's text watchers that are already attached, so the cross visibility updates and a
        // bound onQueryChanged fires before onQuerySet.
        setQuery(it)
        onQuerySet?.invoke(it)
    }
}

@BindingAdapter("queryHint")
fun SearchField._queryHint(queryHint: IText?) {
    // The IText is resolved against the view's resources when the binding runs.
    queryHint?.let { setQueryHint(it.get(resources)) }
}

@BindingAdapter("onQueryFocusChanged")
fun SearchField._onQueryFocusChanged(listener: BooleanBindingConsumer?) {
    // The listener is installed even when the binding passes null; it then ignores focus changes
    // but still replaces any earlier focus listener on the input.
    binding.queryInput.setOnFocusChangeListener { _, hasFocus -> listener?.invoke(hasFocus) }
}

@BindingAdapter("onQueryChanged", "onQuerySubmit", "onQueryCleared", "clearFocusOnSubmit", requireAll = false)
fun SearchField._searchQueryListener(
    onQueryChanged: StringBindingConsumer?,
    onQuerySubmit: StringBindingConsumer?,
    onQueryCleared: BindingAction?,
    clearFocusOnSubmit: Boolean?
) {
    // Only afterTextChanged forwards anything, and a null Editable is reported as an empty string.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(text: Editable?) {
            onQueryChanged?.invoke(text?.toString().orEmpty())
        }
    }
    // Replace the previously tracked watcher, so only one reports changes.
    ListenerUtil.trackListener<TextWatcher>(this, R.id.search_query_listener, watcher)
        ?.let(binding.queryInput::removeTextChangedListener)
    binding.queryInput.addTextChangedListener(watcher)
    // The keyboard's search (or any editor) action submits the query.
    binding.queryInput.setOnEditorActionListener { _, _, _ ->
        onQuerySubmit?.invoke(query)
        // Focus is cleared only for an explicit true; null or false keeps it.
        if (clearFocusOnSubmit == true) clearFocus()
        // Returning true marks every editor action as consumed, whatever its action id.
        true
    }
    // The BindingAction is wrapped into the field's own callback, which the cross runs after
    // clearing the query; a null action sets it to null.
    this.onQueryCleared = onQueryCleared?.let { { it() } }
}

/**
 * setMaxLength replaces all of the input's filters with a single length filter.
 */
@BindingAdapter("maxLength")
fun SearchField._maxLength(maxLength: Int?) {
    // A null maxLength leaves the filters as they are.
    maxLength?.let { setMaxLength(it) }
}
