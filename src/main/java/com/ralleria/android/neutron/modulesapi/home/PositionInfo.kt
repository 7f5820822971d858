/*
 * Holds a module index and an item index; any index left unset defaults to -1.
 */
package com.ralleria.android.neutron.modulesapi.home

data class PositionInfo(
    val moduleIndex: Int = ITEM_NOT_FOUND_POSITION,
    val itemIndex: Int = ITEM_NOT_FOUND_POSITION
) {
    companion object {
        private const val ITEM_NOT_FOUND_POSITION = -1
    }
}
