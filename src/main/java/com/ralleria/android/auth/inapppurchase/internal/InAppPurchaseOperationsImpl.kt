/*
 * Implements the coroutine-based in-app purchase operations by routing each call to a dedicated
 * repository, use case or gateway, and passing the shared StoreClient to those that talk to the
 * store. The client is connected once at construction and disconnected in destroy, so callers
 * create the object, use it, then call destroy. Offline operations are forwarded wholesale to the
 * injected delegate through Kotlin class delegation. Only launchPurchaseChangeFlow has logic of
 * its own: it runs the store's change flow, registers the new plan with the backend only on
 * success, and maps both steps to one ChangePlanResult.
 */
package com.ralleria.android.auth.inapppurchase.internal

import android.app.Activity

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.coroutines.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.coroutines.ProductIdsOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanPurchaseError
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanRegisterNetworkError
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanSuccessResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.internal.buy.gateway.PurchaseFlowLauncher
import com.ralleria.android.auth.inapppurchase.internal.manage.GetManageableProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.manage.GetProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepository
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import com.ralleria.android.auth.inapppurchase.internal.skudetails.repository.SubscriptionsDetailsRepository
import com.quadafen.util.OperationResult

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.Flow

/**
 * inAppPurchaseOfflineOperations is a plain constructor parameter rather than a property, because
 * it is needed only to set up the delegation below.
 */
internal class InAppPurchaseOperationsImpl<BoughtSubDetails, NetErrModel : Any>(
        private val storeClient: StoreClient,
        private val subscriptionsDetailsRepository: SubscriptionsDetailsRepository<NetErrModel>,
        private val purchaseFlowLauncher: PurchaseFlowLauncher<NetErrModel>,
        private val purchaseRegistrator: NewPurchaseRegistrator<BoughtSubDetails, NetErrModel>,
        private val subscriptionsRestorer: SubscriptionsRestorer<BoughtSubDetails, NetErrModel>,
        private val getManageableProductsIdsUseCase: GetManageableProductsIdsUseCase<NetErrModel>,
        private val registerChangePlanRepository: RegisterChangePlanRepository<NetErrModel>,
        inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations,
        private val productsIdsUseCase: GetProductsIdsUseCase<NetErrModel>) :
        InAppPurchaseOperations<BoughtSubDetails, NetErrModel>,
        InAppPurchaseOfflineOperations by inAppPurchaseOfflineOperations,
        ProductIdsOperations<NetErrModel> {

    /**
     * Connects as soon as the object is built, so every later operation runs against a client that
     * was already asked to connect.
     */
    init {
        storeClient.connect()
    }

    override suspend fun getSubscriptionsDetails(productIds: List<String>)
            : OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>> =
            subscriptionsDetailsRepository.getSubscriptionsDetails(
                    storeClient = storeClient,
                    productIds = productIds)

    override suspend fun launchPurchaseFlow(activity: Activity, productId: String)
            : OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>> {
        // Wrapping the activity in a WeakReference keeps the launcher from holding it strongly
        // reachable while the suspended flow runs.
        return purchaseFlowLauncher.launchPurchaseFlow(WeakReference(activity), storeClient, productId)
    }

    override suspend fun launchPurchaseChangeFlow(activity: Activity,
                                                  oldProductId: String,
                                                  newProductId: String,
                                                  prorationStrategy: ProrationStrategy)
            : ChangePlanResult {
        // The store outcome and the purchase token come back together, and the token is read only
        // on the success branch.
        val changeResult = purchaseFlowLauncher.launchPurchaseChangeFlow(
                activity = WeakReference(activity),
                storeClient = storeClient,
                oldProductId = oldProductId,
                newProductId = newProductId,
                prorationStrategy = prorationStrategy)

        // The when is an expression with no else branch, so these three cases cover every result
        // type. Adding a new result subtype would stop this from compiling.
        return when (val result = changeResult.result) {
            is PurchaseSuccessResult -> {
                // A success without a token throws IllegalStateException instead of returning a
                // ChangePlanResult, so callers must allow for an exception in that case.
                val purchaseToken = changeResult.purchaseToken ?: error("Required value was null.")

                // Registration runs only after the store change succeeded. For example, switching
                // from plan A to plan B with token t sends t, B and the strategy; a backend error
                // then yields ChangePlanRegisterNetworkError.
                val registerResult = registerChangePlanRepository.registerChangePlan(
                        purchaseToken = purchaseToken,
                        newProductId = newProductId,
                        prorationStrategy = prorationStrategy)
                registerResult.toChangePlanResult()
            }
            is PurchaseCancelResult -> ChangePlanCancelResult
            is PurchaseErrorResult -> ChangePlanPurchaseError(result)
        }
    }

    /**
     * Maps the backend registration outcome: Success becomes ChangePlanSuccessResult, and Error
     * wraps its errorData in ChangePlanRegisterNetworkError.
     */
    private fun OperationResult<Unit, NetErrModel>.toChangePlanResult(): ChangePlanResult {
        return when (this) {
            is OperationResult.Success -> ChangePlanSuccessResult
            is OperationResult.Error -> ChangePlanRegisterNetworkError(errorData)
        }
    }

    /**
     * This is not a suspend function; it returns the registrator's Flow built over the shared
     * store client.
     */
    override fun getAndRegisterNewPurchases()
            : Flow<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
            purchaseRegistrator.getAndRegisterNewPurchases(storeClient)

    override suspend fun restoreAndRegisterSubscriptions()
            : SubscriptionsRestorationResult<out BoughtSubDetails, NetErrModel> =
            subscriptionsRestorer.restoreAndRegisterSubscriptions(storeClient)

    /**
     * Unlike the store-backed calls, this one does not use the store client and only runs the use
     * case.
     */
    override suspend fun getManageableProductsIds()
            : OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>> =
           getManageableProductsIdsUseCase.execute()

    /**
     * Counterpart of the connect call in init, closing the client connection this object opened.
     */
    override fun destroy() {
        storeClient.disconnect()
    }

    /**
     * Like getManageableProductsIds, this skips the store client, and its error type is the bare
     * NetErrModel rather than InAppPurchaseErrorModel.
     */
    override suspend fun getProductIds(): OperationResult<List<String>, NetErrModel> {
        return productsIdsUseCase.execute()
    }
}
