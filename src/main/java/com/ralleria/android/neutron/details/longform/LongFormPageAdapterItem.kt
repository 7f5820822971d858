/*
 * Wraps the page view model of long-form items as a bindable adapter entry, bound by default to
 * the viewModel variable of the long-form page layout; clearing the entry forwards to that page
 * view model.
 */
package com.ralleria.android.neutron.details.longform

import com.ralleria.android.neutron.commons.viewmodel.ClearableBindableAdapterItem
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.CollectionAdapterItem
import com.ralleria.android.neutron.details.PageViewModel
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType

class LongFormPageAdapterItem(
    override val collectionType: DetailsCollectionType,
    override val bindableItem: PageViewModel<LongFormItemAdapterItem>,
    override val bindingId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.view_long_form_page
) : ClearableBindableAdapterItem, CollectionAdapterItem {
    override fun onCleared() {
        bindableItem.onCleared()
    }
}
