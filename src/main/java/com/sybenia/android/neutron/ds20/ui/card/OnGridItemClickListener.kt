package com.sybenia.android.neutron.ds20.ui.card

/**
 * Receives the row and the column of the clicked card in its grid.
 */
fun interface OnGridItemClickListener {
    operator fun invoke(row: Int, column: Int)
}
