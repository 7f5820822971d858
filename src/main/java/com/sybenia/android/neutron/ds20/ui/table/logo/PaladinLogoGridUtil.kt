/*
 * Decides whether the last item sits alone in the final row of an odd-width grid.
 */
package com.sybenia.android.neutron.ds20.ui.table.logo

internal object PaladinLogoGridUtil {
    fun shouldDisplayItemOnCenter(itemCount: Int, position: Int, spanCount: Int): Boolean =
        (position == itemCount - 1) && (spanCount % 2 != 0) && (itemCount % spanCount == 1)
}
