/*
 * Represents one tab's page of grid items in a collection adapter, binding its PageViewModel to
 * the tab page layout through the viewModel binding variable and clearing that view model when the
 * adapter item is cleared.
 */
package com.ralleria.android.neutron.details.tab

import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.CollectionAdapterItem
import com.ralleria.android.neutron.details.PageViewModel
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType

class TabGridPageAdapterItem(
        override val collectionType: DetailsCollectionType,
        override val bindableItem: PageViewModel<TabGridItemAdapterItem>
) : ClearableBindableAdapterItem, CollectionAdapterItem {

    override val layoutId = R.layout.view_tab_page

    override val bindingId = BR.viewModel

    override fun onCleared() {
        bindableItem.onCleared()
    }
}
