/*
 * Data binding adapters that push layout expression values into an AppCompat SearchView: they set
 * the query text and hint, forward focus, text change and submit events to binding consumers, and
 * style the inner text field and icons, which they look up by the library's view ids. The query
 * listener adapter folds three attributes into one OnQueryTextListener and tracks it under a view
 * tag id through ListenerUtil, so a rebinding replaces the old listener instead of adding another.
 * The color adapters share SEARCH_HINT_TEXT_COLOR_ALPHA to derive a translucent hint color. Most
 * adapters leave the view unchanged when their value is null.
 */
package com.ralleria.android.neutron.commons.ui.grownup.search

import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.StringBindingConsumer
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.ui.grownup.R

@BindingAdapter("query", "onQuerySet", requireAll = false)
fun SearchView.query(query: String?, onQuerySet: StringBindingConsumer?) {
    // A null query keeps whatever text is already in the field, and onQuerySet is not called.
    query?.let {
        // Passing false sets the text without submitting, so onQueryTextSubmit does not fire; only
        // onQuerySet reports the new value.
        setQuery(query, false)
        onQuerySet?.invoke(query)
    }
}

@BindingAdapter("queryHint")
fun SearchView.queryHint(queryHint: IText?) {
    queryHint?.let { setQueryHint(it.get(resources)) }
}

@BindingAdapter("onQueryFocusChanged")
fun SearchView.onQueryFocusChanged(listener: BooleanBindingConsumer?) {
    // The listener is installed even when the consumer is null, in which case focus changes are
    // simply dropped.
    setOnQueryTextFocusChangeListener { _, hasFocus -> listener?.invoke(hasFocus) }
}

@BindingAdapter("onQueryChanged", "onQuerySubmit", "clearFocusOnSubmit", requireAll = false)
fun SearchView._searchQueryListener(
    onQueryChanged: StringBindingConsumer?,
    onQuerySubmit: StringBindingConsumer?,
    clearFocusOnSubmit: Boolean?
) {
    val listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            onQueryChanged?.invoke(newText)
            // Returning true tells SearchView that the listener has handled the text change.
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            onQuerySubmit?.invoke(query)
            if (clearFocusOnSubmit == true) {
                // The labelled this refers to the SearchView, because a plain this here would be
                // the anonymous listener.
                this@_searchQueryListener.clearFocus()
            }
            // Returning false lets SearchView carry on with its default submit action after the
            // consumer runs.
            return false
        }
    }
    // Replace the previously tracked listener only when it changed
    val oldListener = ListenerUtil.trackListener(this, R.id.search_query_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) {
            setOnQueryTextListener(null)
        }
        setOnQueryTextListener(listener)
    }
}

@BindingAdapter("maxLength")
fun SearchView._maxLength(maxLength: Int?) {
    maxLength?.let {
        // Every input filter already on the inner EditText is replaced by one LengthFilter, so
        // with maxLength 20, typed or pasted text past 20 characters is cut off.
        findViewById<EditText>(com.google.android.material.R.id.search_src_text)
            .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
    }
}

@BindingAdapter("iconsAndTextColor")
fun SearchView._iconsAndTextColor(@ColorInt color: Int?) {
    color?.let {
        with(findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)) {
            setColorFilter(it)
        }
        with(findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)) {
            setColorFilter(it)
        }
        with(findViewById<EditText>(androidx.appcompat.R.id.search_src_text)) {
            setTextColor(it)
            // The hint uses the same color with alpha 102 out of 255, which is about 40 percent
            // opacity, so 0xFF000000 becomes 0x66000000.
            setHintTextColor(ColorUtils.setAlphaComponent(it, SEARCH_HINT_TEXT_COLOR_ALPHA))
        }
    }
}

@BindingAdapter("iconsColor")
fun SearchView._iconsColor(@ColorInt color: Int?) {
    color?.let {
        findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon).setColorFilter(it)
        findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setColorFilter(it)
    }
}

@BindingAdapter("textColor")
fun SearchView._textColor(@ColorInt color: Int?) {
    color?.let {
        with(findViewById<EditText>(androidx.appcompat.R.id.search_src_text)) {
            setTextColor(it)
            setHintTextColor(ColorUtils.setAlphaComponent(it, SEARCH_HINT_TEXT_COLOR_ALPHA))
        }
    }
}

@BindingAdapter("textAndHintColor")
fun SearchView._textAndHintColor(@ColorInt color: Int?) {
    color?.let {
        with(findViewById<EditText>(androidx.appcompat.R.id.search_src_text)) {
            setTextColor(it)
            // Unlike _textColor, this gives the hint the same full-opacity color as the text.
            setHintTextColor(it)
        }
    }
}

@BindingAdapter("font")
fun SearchView._font(@FontRes font: Int?) {
    font?.let {
        with(findViewById<EditText>(androidx.appcompat.R.id.search_src_text)) {
            // The font is loaded synchronously from the resource id before it is applied to the
            // inner text field.
            setTypeface(ResourcesCompat.getFont(this.context, it))
        }
    }
}

const val SEARCH_HINT_TEXT_COLOR_ALPHA = 102
