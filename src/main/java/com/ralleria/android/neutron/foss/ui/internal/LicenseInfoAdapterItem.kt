/*
 * Wraps a LicenseInfoViewModel as a bindable list item. By default it binds the model to the
 * viewModel variable of the license_info_item layout, so callers only have to pass the model.
 */
package com.ralleria.android.neutron.foss.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel
import com.ralleria.android.neutron.foss.ui.BR
import com.ralleria.android.neutron.foss.ui.R

class LicenseInfoAdapterItem(
    override val bindableItem: LicenseInfoViewModel,
    override val layoutId: Int = R.layout.license_info_item,
    override val bindingId: Int = BR.viewModel
) : BindableAdapterItem
