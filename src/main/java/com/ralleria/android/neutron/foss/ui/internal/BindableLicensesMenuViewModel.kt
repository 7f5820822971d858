/*
 * Turns the inherited license list into items for a data-bound RecyclerView: each model emitted by
 * licenseInfo is wrapped in a LicenseInfoAdapterItem, and binder renders those items with a single
 * view type.
 */
package com.ralleria.android.neutron.foss.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.SingleViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase
import com.ralleria.android.neutron.foss.internal.viewmodel.LicensesMenuViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class BindableLicensesMenuViewModel @Inject constructor(
    getLicensesInfoUseCase: GetLicensesInfoUseCase
) : LicensesMenuViewModel(getLicensesInfoUseCase) {
    /**
     * Typed to LicenseInfoAdapterItem, which is the only item type that adapterItems produces.
     */
    val binder = BindingRecyclerViewBinder<LicenseInfoAdapterItem>(SingleViewTypeHandler())
    
    /**
     * Recomputed on each licenseInfo emission and keeps its order; an empty list of models gives
     * an empty list of items.
     */
    val adapterItems: LiveData<List<LicenseInfoAdapterItem>> = licenseInfo.map { models ->
        models.map {
            LicenseInfoAdapterItem(
                bindableItem = it
            )
        }
    }
}
