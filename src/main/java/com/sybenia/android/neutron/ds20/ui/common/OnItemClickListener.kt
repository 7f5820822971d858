/*
 * Single-method callback that receives a clicked item's integer position.
 */
package com.sybenia.android.neutron.ds20.ui.common

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
