/*
 * A GridLayoutManager whose span count comes from a resource. Each item takes one span, except a
 * lone last item in an odd-width grid, which takes the whole row so it can be centred.
 */
package com.sybenia.android.neutron.ds20.ui.table.logo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.sybenia.android.neutron.ds20.ui.R

internal class PaladinLogoGridLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : GridLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    val defaultSpanSize: Int = context.resources.getInteger(R.integer.logo_grid_span_size)

    init {
        spanCount = defaultSpanSize
        spanSizeLookup = object : SpanSizeLookup() {
            // itemCount is read at lookup time, so the rule follows the current item count.
            override fun getSpanSize(position: Int) = if (PaladinLogoGridUtil.shouldDisplayItemOnCenter(
                    itemCount = itemCount,
                    position = position,
                    spanCount = defaultSpanSize
                )
            ) defaultSpanSize else 1
        }
    }
}
