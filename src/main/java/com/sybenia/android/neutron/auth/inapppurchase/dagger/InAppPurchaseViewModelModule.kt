/*
 * Supplies ViewModel-scope Hilt bindings for use cases that a brand without in-app purchase cannot
 * carry out, and none of the stubs touches the operations it is given. Restore and winback screen
 * data fail through the Single error channel, while the purchase-registration streams stay silent.
 * Managing subscriptions is reported as unavailable, and no account title is produced. The
 * InAppPurchaseOperations binding hands out the same StubPurchaseOperations object that the
 * singleton module's factory returns.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionState
import com.ralleria.android.neutron.auth.usecase.winback.GetAccountTitleUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.GetWinbackSubscriptionScreenDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.toOperationSuccess

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

// Stub use cases for a brand without in-app purchase
@Module
@InstallIn(ViewModelComponent::class)
class InAppPurchaseViewModelModule {

    @Provides
    fun provideRestoreSubscriptionUseCase(): RestoreSubscriptionsUseCase {
        return object : RestoreSubscriptionsUseCase {
            override fun execute(
                inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
            ): Single<OperationResult<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                // The failure arrives as onError carrying a plain Exception, not as a failed
                // OperationResult. Callers must handle it in their error callback rather than in
                // their result branch.
                return Single.error(Exception(IN_APP_PURCHASE_IS_NOT_AVAILABLE_FOR_THIS_BRAND))
            }
        }
    }

    @Provides
    fun provideGetWinbackSubscriptionScreenDataUseCase(): GetWinbackSubscriptionScreenDataUseCase {
        return object : GetWinbackSubscriptionScreenDataUseCase {
            override fun execute(initializationInfo: InitializationInfo): Single<OperationResult<WinbackSubscriptionScreenData, GenericError>> {
                // initializationInfo is ignored. Every call fails with the same message constant
                // as the restore stub.
                return Single.error(Exception(IN_APP_PURCHASE_IS_NOT_AVAILABLE_FOR_THIS_BRAND))
            }
        }
    }

    @Provides
    fun provideGetAndRegisterNewPurchasesUseCase(): GetAndRegisterNewPurchasesUseCase {
        return object : GetAndRegisterNewPurchasesUseCase {
            override fun execute(
                inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
            ): Observable<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                // Observable.never emits no state, no error and no completion. A subscriber waits
                // until it disposes, so downstream code must not expect this stream to end on its
                // own.
                return Observable.never()
            }
        }
    }

    @Provides
    fun provideGetAndRegisterNewPurchasesWithInfoUseCase(): GetAndRegisterNewPurchasesWithInfoUseCase {
        return object : GetAndRegisterNewPurchasesWithInfoUseCase {
            override fun execute(
                inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
            ): Observable<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                // Same silent stream as above, typed for PurchaseInfo. No purchase is ever fetched
                // or registered.
                return Observable.never()
            }
        }
    }

    @Provides
    fun provideManageSubscriptionAvailableUseCase(): ManageSubscriptionAvailableUseCase {
        return object : ManageSubscriptionAvailableUseCase {
            override fun execute(
                inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
            ): Single<OperationResult<ManageSubscriptionState, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                // Unavailability is delivered as a success value, so callers receive it in their
                // normal result branch rather than as an error.
                return Single.just(ManageSubscriptionState.ManageSubscriptionUnavailable.toOperationSuccess())
            }
        }
    }

    @Provides
    fun provideGetAccountTitleUseCase(): GetAccountTitleUseCase {
        return object : GetAccountTitleUseCase {
            override fun execute(
                appPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
                isLoggedInWithRalleriaAccount: Boolean
            ): Maybe<String> {
                // This completes without a value whatever isLoggedInWithRalleriaAccount is, so
                // callers only see onComplete.
                return Maybe.empty()
            }
        }
    }

    @Provides
    fun provideInAppPurchaseOperations(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> {
        // Returns the shared StubPurchaseOperations object, the same one used by the singleton
        // factory's create and executeOnOperations.
        return StubPurchaseOperations
    }

    companion object {
        /**
         * One message is shared by both Single.error stubs, so the two failures cannot be told
         * apart by their text.
         */
        private const val IN_APP_PURCHASE_IS_NOT_AVAILABLE_FOR_THIS_BRAND = "In App Purchase is not available for this brand"
    }
}
