/*
 * Turns the store client's stream of purchase results into a stream of registration states for the
 * UI. Each result is handled on its own. A successful purchase is registered with the backend
 * through the receipt registrator and yields InProgress followed by Success or Error. A cancel
 * becomes a single Cancelled state. A store error is passed to the error fallback, which decides
 * what to emit.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Cancelled
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Error
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.InProgress
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Success
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.quadafen.util.OperationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

/**
 * Registers new purchases that were not yet added to the backend.
 *
 * @see StoreReceiptRegistrator
 */
internal class NewPurchaseRegistrator<BoughtSubDetails, NetErrModel>(
    internal val purchasesRegistrator: StoreReceiptRegistrator<BoughtSubDetails>,
    private val purchaseResultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>,
    private val errorFallback: NewPurchaseRegistratorErrorFallback<BoughtSubDetails, NetErrModel>
) {
    /**
     * flatMapConcat collects each inner flow to completion before starting on the next purchase
     * result, so the states of two purchases never interleave.
     */
    fun getAndRegisterNewPurchases(storeClient: StoreClient): Flow<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        storeClient.purchaseResults.flatMapConcat {
            // The when has no else branch, so it compiles only if these three result types cover
            // every value purchaseResults can emit.
            when (it) {
                is PurchaseSuccessResult -> registerPurchases(storeClient, it.purchases)
                is PurchaseCancelResult -> flowOf(Cancelled)
                is PurchaseErrorResult -> errorFallback.tryRestoreSubscriptions(storeClient, it.exception)
            }
        }

    private fun registerPurchases(
        storeClient: StoreClient,
        purchases: PurchaseReceipt
    ): Flow<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> = flow {
        // InProgress is emitted before the suspending backend call, so a collector can show
        // progress while registration runs.
        emit(InProgress)

        // The mapper wraps the register call and produces an OperationResult whose error side is
        // an InAppPurchaseErrorModel, which is the shape toRegistrationState expects.
        val result = purchaseResultMapper.mapToResult {
            purchasesRegistrator.register(storeClient, purchases)
        }
        // The flow always ends after exactly two emissions: InProgress and then this final state.
        emit(result.toRegistrationState())
    }

    /**
     * Maps OperationResult.Success data to a Success state and OperationResult.Error errorData to
     * an Error state. No other branch exists, so no third outcome can reach the UI.
     */
    private fun OperationResult<BoughtSubDetails, InAppPurchaseErrorModel<NetErrModel>>.toRegistrationState():
        NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel> {
        return when (val result = this) {
            is OperationResult.Success -> Success(result.data)
            is OperationResult.Error -> Error(result.errorData)
        }
    }
}
