package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import androidx.annotation.LayoutRes

/**
 * A row of a data-bound list: the layout it is shown with and the binding variable it is bound to.
 */
interface ItemViewModel {
    @get:LayoutRes
    val layoutId: Int

    val variableId: Int

    /**
     * Whether both stand for the same item, so its row can be kept.
     */
    fun isTheSameAs(other: ItemViewModel): Boolean = this == other

    /**
     * Whether the row shows the same content for both, so it need not be bound again.
     */
    fun hasTheSameContentAs(other: ItemViewModel): Boolean = this == other

    fun onBind() {}

    fun onUnbind() {}

    fun onFocusChange(hasFocus: Boolean) {}
}
