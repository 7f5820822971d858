package com.sybenia.playplex.tv.modulesapi.databindingrecycler

/**
 * Told about focus changes of the rows of a data-bound list.
 */
interface ItemEventListener {
    fun onItemFocusChange(position: Int, itemViewModel: ItemViewModel, hasFocus: Boolean) {}
}
