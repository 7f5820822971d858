/*
 * Creates the TV provider picker fragment for callers that know only the MvpdPickerFragmentFactory
 * interface.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdPickerFragmentFactory
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerArgument
import com.zalravio.android.neutron.mvpdpicker.ui.providers.MvpdPickerFragment
import com.quadafen.util.OperationResult
import javax.inject.Inject

class MvpdPickerFragmentFactoryImpl @Inject constructor() : MvpdPickerFragmentFactory {

    /**
     * Both inputs go unchanged into one MvpdPickerArgument; mvpdResult may be null when no top
     * providers were fetched before.
     */
    override fun createMvpdPickerFragment(
        returnResult: Boolean,
        mvpdResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?,
    ): Fragment = MvpdPickerFragment.newInstance(MvpdPickerArgument(returnResult, mvpdResult))
}
