/*
 * Wraps one page of short-form items as an adapter item that inflates view_short_form_page and
 * binds the page view model to BR.viewModel, and clearing the item clears that view model as well.
 */
package com.ralleria.android.neutron.details.shortform

import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.CollectionAdapterItem
import com.ralleria.android.neutron.details.PageViewModel
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType

/**
 * The page of clips and extras; its view model is bound to BR.viewModel in view_short_form_page.
 */
class ShortFormPageAdapterItem(
    override val collectionType: DetailsCollectionType,
    override val bindableItem: PageViewModel<ShortFormItemAdapterItem>,
) : ClearableBindableAdapterItem, CollectionAdapterItem {

    override val layoutId: Int = R.layout.view_short_form_page

    override val bindingId: Int = BR.viewModel

    override fun onCleared() {
        // Forwards clearing to the page view model, which this item does not release in any other
        // way.
        bindableItem.onCleared()
    }
}
