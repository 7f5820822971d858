package com.zalravio.android.neutron.mvpdpicker

import android.os.Parcelable
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.sybenia.android.neutron.auth.mvpd.shared.DeepLinkMvpdCodeHolder
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdTopProvidersDetailsResultHolder
import com.quadafen.util.OperationResult
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the TV provider picker is opened with: whether it hands the sign-in result back, and the
 * top providers when they were fetched already (a failed fetch is not kept, so the picker fetches
 * again).
 */
@Parcelize
data class MvpdPickerArgument(
    val returnAuthResult: Boolean,
    val topProviders: ProvidersListEntity? = null,
    override val deepLinkMvpdCode: String? = null,
) : Parcelable, MvpdTopProvidersDetailsResultHolder, DeepLinkMvpdCodeHolder {

    constructor(
        returnAuthResult: Boolean,
        topProvidersResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?,
    ) : this(returnAuthResult, topProvidersResult?.successData)

    @IgnoredOnParcel
    override val topMvpdProvidersDetailsResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?
        get() = topProviders?.let { OperationResult.Success(it) }
}
