/*
 * Click callback that receives the grid column count; as a fun interface it accepts a lambda.
 */
package com.ralleria.android.neutron.search.content.ui.internal

fun interface OnSearchItemClicked {
    operator fun invoke(columnCount: Int)
}
