package com.sybenia.android.neutron.bindableadapter

/**
 * For lists whose items all share one layout and binding id: a single view type.
 */
class SingleViewTypeHandler<Item : BindableAdapterItem> : BindableAdapter.ViewTypeHandler<Item> {

    private lateinit var bindableAdapter: BindableAdapter<Item, *>

    override fun initBindableAdapter(bindableAdapter: BindableAdapter<Item, *>) {
        this.bindableAdapter = bindableAdapter
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun getLayoutId(viewType: Int): Int = bindableAdapter.items.first().layoutId

    override fun getBindingId(layoutId: Int): Int = bindableAdapter.items.first().bindingId

    private companion object {
        const val VIEW_TYPE = 0
    }
}
