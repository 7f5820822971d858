/*
 * Holds the two kinds of row in the profile picker list, the add-profile row and a profile row, so
 * one list can carry both. Each row pairs its item view model with a data-binding variable id and
 * a layout resource.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.profiles.ui.BR
import com.sybenia.android.neutron.profiles.ui.R

sealed class ProfilePickerAdapterItem : BindableAdapterItem {
    class AddProfileAdapterItem(override val bindableItem: AddProfileItemViewModel) : ProfilePickerAdapterItem() {
        override val bindingId: Int = BR.addItemViewModel
        override val layoutId: Int = R.layout.profiles_profile_add_item
    }

    class ProfileAdapterItem(override val bindableItem: ProfileItemViewModel) : ProfilePickerAdapterItem() {
        override val bindingId: Int = BR.profileItemViewModel
        override val layoutId: Int = R.layout.profiles_profile_item
    }
}
