/*
 * Adapter entry that binds a simple-page view model to the view_simple_page layout and tags it
 * with its details collection type; clearing the entry clears that view model.
 */
package com.ralleria.android.neutron.details.simplepage

import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.CollectionAdapterItem
import com.ralleria.android.neutron.details.PageViewModel
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType

class SimplePageAdapterItem(
    collectionType: DetailsCollectionType,
    bindableItem: PageViewModel<SimplePageItemAdapterItem>
) : ClearableBindableAdapterItem, CollectionAdapterItem {

    override val layoutId = R.layout.view_simple_page
    override val bindingId = BR.viewModel

    override val bindableItem: PageViewModel<SimplePageItemAdapterItem> = bindableItem
    override val collectionType: DetailsCollectionType = collectionType

    /**
     * The entry holds no state of its own, so clearing only forwards to the bound view model.
     */
    override fun onCleared() {
        bindableItem.onCleared()
    }
}
