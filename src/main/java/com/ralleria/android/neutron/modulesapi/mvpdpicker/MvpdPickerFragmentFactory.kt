package com.ralleria.android.neutron.modulesapi.mvpdpicker

import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.util.OperationResult

interface MvpdPickerFragmentFactory {
    /**
     * @param returnResult true when the picker hands the sign-in result back to its caller.
     * @param mvpdResult the providers already fetched, or null to fetch them.
     */
    fun createMvpdPickerFragment(
        returnResult: Boolean,
        mvpdResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?,
    ): Fragment
}
