/*
 * Single-method callback that receives an item's integer position.
 */
package com.sybenia.android.neutron.ds20.ui.common

interface OnItemBoundListener {
    fun onItemBoundAt(position: Int)
}
