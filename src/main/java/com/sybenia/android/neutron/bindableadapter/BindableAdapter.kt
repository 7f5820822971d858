package com.sybenia.android.neutron.bindableadapter

/**
 * An adapter that shows [BindableAdapterItem]s; [VH] is the type of its view holders.
 */
interface BindableAdapter<Item : BindableAdapterItem, VH> {

    val items: List<Item>

    fun getItem(position: Int): Item

    /**
     * Decides the view type of each position, and the layout and binding id of each view type.
     */
    interface ViewTypeHandler<Item : BindableAdapterItem> {

        fun initBindableAdapter(bindableAdapter: BindableAdapter<Item, *>)

        fun getItemViewType(position: Int): Int

        fun getLayoutId(viewType: Int): Int

        fun getBindingId(layoutId: Int): Int
    }
}
