/*
 * Extends RecyclerView so a divider can be set from XML. At construction it reads the tableDivider
 * styleable attribute and, when a drawable is given, adds a vertical DividerItemDecoration drawn
 * with it.
 */
package com.sybenia.android.neutron.ds20.ui.table

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R

/**
 * A Table View. Simply a wrapper for RecyclerView, but supports assigning a divider drawable via XML.
 */
class PaladinTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    //region Lifecycle

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PaladinTable)
            .run {
                val tableDivider = getDrawable(R.styleable.PaladinTable_tableDivider)
                // With no drawable set, no decoration is added, so rows show no divider at all.
                tableDivider?.let {
                    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    itemDecoration.setDrawable(tableDivider)
                    addItemDecoration(itemDecoration)
                }
                // The TypedArray is recycled once the attribute has been read.
                recycle()
            }
    }

    //endregion
}
