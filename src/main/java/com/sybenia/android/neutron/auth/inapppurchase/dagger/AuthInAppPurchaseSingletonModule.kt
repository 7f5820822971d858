/*
 * Supplies singleton-scope Hilt bindings that stand in for in-app purchase. Every
 * subscription-details use case answers with NeutronSubscriptionDetails.EMPTY as a success and
 * never reads the operations passed to its factory. Both operations bindings hand out the
 * StubPurchaseOperations and StubPurchaseOfflineOperations objects. No provider carries a scope
 * annotation, so each injection builds a new anonymous factory, while the stub operations stay the
 * same shared objects.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.purchase.GetPromotionSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.playplex.domain.configuration.model.auth.InAppPurchaseProduct
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single

// Stub in-app purchase bindings: subscription details are always empty
@Module
@InstallIn(SingletonComponent::class)
class AuthInAppPurchaseSingletonModule {

    @Provides
    fun provideGetSubscriptionsDetailsUseCaseFactory(): GetSubscriptionsDetailsUseCaseFactory {
        // A fresh anonymous factory is built on each call to this provider. It keeps no state, so
        // any two instances behave the same.
        return object : GetSubscriptionsDetailsUseCaseFactory {

            override fun create(operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): GetSubscriptionsDetailsUseCase {
                return object : GetSubscriptionsDetailsUseCase {
                    override fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                        // Single.just captures the success value when execute runs, so every
                        // subscriber gets the same EMPTY result at once and the error type is
                        // never produced.
                        return Single.just(NeutronSubscriptionDetails.EMPTY.toOperationSuccess())
                    }

                    /**
                     * products and defaultProductId are ignored. An empty list or a null default
                     * id yields the same EMPTY success as the no-argument overload.
                     */
                    override fun execute(products: List<InAppPurchaseProduct>, defaultProductId: String?): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                        return Single.just(NeutronSubscriptionDetails.EMPTY.toOperationSuccess())
                    }
                }
            }

            override fun createGetPromotionSubscriptionsDetailsUseCase(
                operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
            ): GetPromotionSubscriptionsDetailsUseCase {
                // Promotion details follow the same rule: the operations argument is unused and
                // the result is always EMPTY.
                return object : GetPromotionSubscriptionsDetailsUseCase {
                    override fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
                        return Single.just(NeutronSubscriptionDetails.EMPTY.toOperationSuccess())
                    }
                }
            }
        }
    }

    @Provides
    fun provideInAppPurchaseOfflineOperations(): InAppPurchaseOfflineOperations {
        // Gives the same object that createOfflineOperations returns, so code injected directly
        // and code going through the factory share one instance.
        return StubPurchaseOfflineOperations
    }

    @Provides
    fun provideInAppPurchaseOperationsFactory(): InAppPurchaseOperationsFactory {
        return object : InAppPurchaseOperationsFactory {
            override fun create(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> {
                return StubPurchaseOperations
            }

            override fun createOfflineOperations(): StubPurchaseOfflineOperations {
                return StubPurchaseOfflineOperations
            }

            override fun <T> executeOnOperations(
                actionProvider: (InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) -> Single<T>
            ): Single<T> {
                // actionProvider runs right away on the calling thread, not on subscription.
                // Anything it throws escapes executeOnOperations itself rather than reaching the
                // returned Single.
                return actionProvider.invoke(StubPurchaseOperations)
            }
        }
    }
}
