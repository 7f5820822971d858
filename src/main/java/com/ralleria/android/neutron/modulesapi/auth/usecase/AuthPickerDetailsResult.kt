/*
 * Bundles the results of two separate lookups, subscription details and the provider list, into
 * one Parcelable value, so both can travel together through an Intent or Bundle.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.os.Parcelable
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.util.OperationResult
import kotlinx.parcelize.Parcelize

/**
 * Each result has its own error type, so the two can be handled apart; the subscription error
 * wraps a NetworkErrorModel inside an InAppPurchaseErrorModel.
 */
@Parcelize
data class AuthPickerDetailsResult(
    val subscriptionsResult: OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>,
    val mvpdResult: OperationResult<ProvidersListEntity, NetworkErrorModel>
) : Parcelable
