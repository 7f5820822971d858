/*
 * Builds the auth picker's data by pairing subscription details with the top MVPD details and
 * wrapping both in one AuthPickerDetailsResult. The subscription lookup runs inside
 * inAppPurchaseOperationsFactory, which hands over the operations object that the subscriptions
 * use case is created with.
 */
package com.ralleria.android.neutron.auth.usecase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.util.OperationResult
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class GetAuthPickerDetailsUseCase @Inject constructor(
    private val getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory,
    private val topMvpdDetailsUseCase: GetTopMvpdsDetailsUseCase,
) {
    /**
     * zipWith subscribes to both Singles and emits only after each has produced a value, and a
     * stream error from either one fails the combined result. A subscription failure reported as
     * an OperationResult.Error still passes through inside the result.
     */
    fun execute(): Single<AuthPickerDetailsResult> {
        return executeSubscriptionDetailsUseCase()
            .zipWith(topMvpdDetailsUseCase.execute())
            .map { (subscriptionsDetails, mvpds) ->
                AuthPickerDetailsResult(subscriptionsDetails, mvpds)
            }
    }

    private fun executeSubscriptionDetailsUseCase(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        inAppPurchaseOperationsFactory.executeOnOperations { operations ->
            getSubscriptionsDetailsUseCaseFactory.create(operations).execute()
        }
}
