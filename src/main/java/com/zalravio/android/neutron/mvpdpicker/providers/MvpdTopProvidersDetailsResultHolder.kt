package com.zalravio.android.neutron.mvpdpicker.providers

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.util.OperationResult

/**
 * A screen argument that may carry the top providers already fetched by the screen before.
 */
interface MvpdTopProvidersDetailsResultHolder {
    val topMvpdProvidersDetailsResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?
}
