/*
 * Data-binding adapters that turn a card click into a callback carrying either getColumnCount for
 * the card's parent or getRowAndColumn for the card.
 */
package com.sybenia.android.neutron.ds20.ui.card

import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.shared.android.recyclerview.HeaderChecker
import com.sybenia.shared.android.recyclerview.getColumnCount
import com.sybenia.shared.android.recyclerview.getRowAndColumn

/**
 * A null listener still installs a click listener whose click does nothing.
 */
@BindingAdapter("onItemClickListener")
fun PaladinCard._bindOnClickListener(onItemClickListener: OnItemClickListener?) = setClickListener(
    ClickListener {
        onItemClickListener?.invoke(getColumnCount(parent))
    },
)

/**
 * With requireAll false either attribute alone applies this adapter, and a missing headerChecker
 * is passed on as null.
 */
@BindingAdapter("onGridItemClickListener", "headerChecker", requireAll = false)
fun PaladinCard._bindOnGridItemClickListener(
    onItemClickListener: OnGridItemClickListener?,
    headerChecker: HeaderChecker?,
) = setClickListener(
    ClickListener {
        // Computed at click time, so it uses the card's position when tapped.
        val (row, column) = getRowAndColumn(headerChecker)
        onItemClickListener?.invoke(row, column)
    },
)
