package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/**
 * Click callback that receives the clicked position's PositionInfo and the text of what was
 * clicked.
 */
interface OnIndexedWithTextClickListener {
    fun onClick(positionInfo: PositionInfo, text: String)
}
