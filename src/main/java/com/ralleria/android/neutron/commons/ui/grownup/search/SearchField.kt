package com.ralleria.android.neutron.commons.ui.grownup.search

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SearchFieldLayoutBinding

/**
 * The search screen's query field (search_field_layout): a magnifying glass, the query input and a cross that
 * clears the query. The cross shows only while there is a query.
 */
class SearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding = SearchFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Called after the cross has cleared the query. */
    internal var onQueryCleared: (() -> Unit)? = null

    init {
        binding.cross.isVisible = false
        binding.queryInput.doAfterTextChanged { binding.cross.isVisible = !it.isNullOrEmpty() }
        binding.cross.setOnClickListener {
            clearQuery()
            onQueryCleared?.invoke()
        }
    }

    val query: String get() = binding.queryInput.text?.toString().orEmpty()

    /** Sets the text and puts the cursor after it. */
    fun setQuery(query: String) {
        binding.queryInput.setText(query)
        binding.queryInput.setSelection(binding.queryInput.length())
    }

    fun clearQuery() {
        binding.queryInput.text?.clear()
    }

    fun setQueryHint(hint: CharSequence?) {
        binding.queryInput.hint = hint
    }

    fun setMaxLength(maxLength: Int) {
        binding.queryInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /** Clicks on the input count as clicks on the field. */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.queryInput.setOnClickListener(listener?.let { OnClickListener { listener.onClick(this) } })
    }
}
