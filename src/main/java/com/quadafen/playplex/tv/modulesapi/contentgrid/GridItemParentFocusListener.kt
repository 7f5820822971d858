package com.quadafen.playplex.tv.modulesapi.contentgrid

/**
 * Told when the grid row that holds the item gains or loses focus.
 */
interface GridItemParentFocusListener {
    fun onParentFocusChange(hasFocus: Boolean) {}
}
