/*
 * A single-method callback that is invoked with a column count.
 */
package com.sybenia.android.neutron.ds20.ui.card

fun interface OnItemClickListener {
    operator fun invoke(columnCount: Int)
}
