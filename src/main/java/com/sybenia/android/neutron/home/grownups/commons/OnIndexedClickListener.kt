/*
 * Single-method callback invoked with the clicked element's PositionInfo.
 */
package com.sybenia.android.neutron.home.grownups.commons

import com.ralleria.android.neutron.modulesapi.home.PositionInfo

interface OnIndexedClickListener {
    fun onClick(positionInfo: PositionInfo)
}
