/*
 * Defines the row type for the provider search results, each row carrying its binding variable id,
 * its layout id and the item view model bound into that layout.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search

import com.zalravio.android.neutron.mvpdpicker.ui.BR
import com.zalravio.android.neutron.mvpdpicker.ui.R
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

sealed class MvpdSearchAdapterItem(
    override val bindingId: Int,
    override val layoutId: Int,
) : BindableAdapterItem {

    class Text(
        bindingId: Int = BR.viewModel,
        layoutId: Int = R.layout.mvpd_search_text_item,
        text: String,
        onClick: () -> Unit,
    ) : MvpdSearchAdapterItem(bindingId, layoutId) {

        /**
         * Built once at construction, so a row's text and click action stay fixed for the row's
         * life.
         */
        override val bindableItem = MvpdSearchTextItemViewModel(
            text = text,
            onClick = onClick,
        )
    }
}
