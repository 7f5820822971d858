/*
 * Single-method callback for a grid hub item click that receives a column count; as a fun
 * interface it accepts a lambda.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

fun interface OnContentGridHubItemClick {
    operator fun invoke(columnCount: Int)
}
