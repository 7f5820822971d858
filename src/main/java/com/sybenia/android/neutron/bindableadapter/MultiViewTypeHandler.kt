package com.sybenia.android.neutron.bindableadapter

/**
 * Lets items of several layouts share one list: each layout is its own view type.
 */
class MultiViewTypeHandler<Item : BindableAdapterItem> : BindableAdapter.ViewTypeHandler<Item> {

    private lateinit var bindableAdapter: BindableAdapter<Item, *>

    override fun initBindableAdapter(bindableAdapter: BindableAdapter<Item, *>) {
        this.bindableAdapter = bindableAdapter
    }

    override fun getItemViewType(position: Int): Int = bindableAdapter.getItem(position).layoutId

    override fun getLayoutId(viewType: Int): Int = viewType

    override fun getBindingId(layoutId: Int): Int =
        bindableAdapter.items.first { it.layoutId == layoutId }.bindingId
}
