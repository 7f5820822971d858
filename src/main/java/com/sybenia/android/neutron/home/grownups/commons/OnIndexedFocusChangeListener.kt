package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/**
 * Focus callback that receives whether the view has focus and its PositionInfo.
 */
interface OnIndexedFocusChangeListener {
    fun onFocusChange(hasFocus: Boolean, positionInfo: PositionInfo)
}
