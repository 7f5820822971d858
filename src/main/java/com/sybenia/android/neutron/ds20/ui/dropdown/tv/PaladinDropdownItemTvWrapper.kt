/*
 * Pairs a dropdown item with the shared TV dropdown view model, so a bindable adapter can bind
 * both to the TV item layout through the bindingData variable.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown.tv

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.ds20.ui.BR
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem

data class PaladinDropdownItemTvWrapper(
    override val bindableItem: BindingData,
    override val bindingId: Int = BR.bindingData,
    @LayoutRes override val layoutId: Int = R.layout.item_paladin_dropdown_tv,
) : BindableAdapterItem {
    /**
     * Both values are bound as one variable, so the item layout can reach the item and the view
     * model it belongs to.
     */
    class BindingData(
        val paladinDropdownItem: PaladinDropdownItem,
        val paladinTvDropdownViewModel: PaladinTvDropdownViewModel,
    )
}
