/*
 * Builds coroutine-based in-app purchase operations by wiring mappers, repositories, receipt
 * registrators and use cases from a network services factory and a store client provider. Each
 * call to createInAppPurchaseKtOperations runs createInAppPurchaseDependencies, so each operations
 * object gets freshly constructed collaborators and one storeClientProvider.get() result. The
 * offline operations object is made once per plugin and shared by every operations object. The Rx
 * entry point builds the coroutine version and adapts it with toRx. Network error models pass
 * through one converter that is shared by the mappers, the restorer and the registration fallback.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.auth.inapppurchase.api.NetworkIapServicesFactory
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.api.toRx
import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverterImpl
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.ralleria.android.auth.inapppurchase.internal.buy.gateway.PurchaseFlowLauncher
import com.ralleria.android.auth.inapppurchase.internal.manage.GetManageableProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.manage.GetProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.manage.ManageSubscriptionsNavigator
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistratorErrorFallback
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepository
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepositoryFactory
import com.ralleria.android.auth.inapppurchase.internal.register.store.common.StoreReceiptRegistratorImpl
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import com.ralleria.android.auth.inapppurchase.internal.skudetails.repository.SubscriptionsDetailsRepository
import javax.inject.Provider

/**
 * Generic over the bought subscription details type and a non-null network error model;
 * storeClientSettings is used only during construction, to build the offline operations.
 */
class InAppPurchasePluginImpl<BoughtSubDetails, NetErrModel : Any>(
    private val networkIapServicesFactory: NetworkIapServicesFactory<BoughtSubDetails, NetErrModel>,
    private val storeClientProvider: Provider<StoreClient>,
    storeClientSettings: StoreClientSettings

) : InAppPurchasePlugin<BoughtSubDetails, NetErrModel> {

    /**
     * Created once at construction; every operations object built later receives this same
     * instance instead of a new one.
     */
    override val inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations =
        InAppPurchaseOfflineOperationsImpl(ManageSubscriptionsNavigator(storeClientSettings))

    override fun createInAppPurchaseOperations(): InAppPurchaseOperations<BoughtSubDetails, NetErrModel> {
        // Delegates to the coroutine builder, so every call also builds a complete new dependency
        // graph.
        return createInAppPurchaseKtOperations().toRx()
    }

    override fun createInAppPurchaseKtOperations(): com.ralleria.android.auth.inapppurchase.api.coroutines.InAppPurchaseOperations<BoughtSubDetails, NetErrModel> {
        // A new graph per call means two operations objects share nothing except the plugin's
        // offline operations and whatever the factory or provider themselves reuse.
        val dependencies = createInAppPurchaseDependencies()

        // Arguments are positional and must follow the InAppPurchaseOperationsImpl constructor
        // order; the restorer passed here is the same instance held by the purchase registration
        // fallback.
        return InAppPurchaseOperationsImpl(
            dependencies.storeClient,
            dependencies.subscriptionsDetailsRepository,
            dependencies.purchaseFlowLauncher,
            dependencies.purchaseRegistrator,
            dependencies.subscriptionsRestorer,
            dependencies.manageableProductsIdsUseCase,
            dependencies.registerChangePlanRepository,
            inAppPurchaseOfflineOperations,
            dependencies.productsIdsUseCase
        )
    }

    /**
     * Construction order matters: converters first, then the mappers built on them, then the
     * consumers; the restorer must exist before the fallback, and both the fallback and the
     * receipt registrator before NewPurchaseRegistrator.
     */
    private fun createInAppPurchaseDependencies(): InAppPurchaseDependencies<BoughtSubDetails, NetErrModel> {
        // This one converter feeds both the Android-side wrapper and iapNetworkResultMapper, so
        // the two mapper families convert errors from the same source.
        val networkErrorModelConverter = networkIapServicesFactory.createNetworkErrorModelConverter()

        val androidNetErrModelConverter =
            InAppPurchaseErrorModelConverterImpl(networkErrorModelConverter)

        //region Mappers
        val operationResultMapper =
            OperationResultMapper(androidNetErrModelConverter)
        // Takes the raw network converter rather than the wrapper and is used only by the change
        // plan registrator and the product ids use case, which both wrap factory-created network
        // services.
        val iapNetworkResultMapper =
            IapNetworkResultMapper(networkErrorModelConverter)
        //endregion

        //region storeClient
        val storeClient = storeClientProvider.get()
        //endregion

        //region subscriptionsDetailsRepository
        val subscriptionsDetailsRepository =
            SubscriptionsDetailsRepository(operationResultMapper)
        //endregion

        //region purchaseFlowLauncher
        val purchaseFlowLauncher =
            PurchaseFlowLauncher(operationResultMapper)
        //endregion

        //region receiptRegistrator
        val newPurchaseRegistratorAmazon =
            networkIapServicesFactory.createAmazonPurchaseReceiptRegistrator()
        val newPurchaseRegistratorGooglePlay =
            networkIapServicesFactory.createGooglePurchaseReceiptRegistrator()
        // One combined Amazon and Google Play registrator is shared by restoration and by new
        // purchase registration.
        val storeReceiptRegistrator =
            StoreReceiptRegistratorImpl(newPurchaseRegistratorAmazon, newPurchaseRegistratorGooglePlay)
        //endregion

        //region manageableProductsIdsUseCase
        val getManageableProductsIdsUseCase =
            GetManageableProductsIdsUseCase(storeClient, operationResultMapper)
        //endregion

        //region subscriptionsRestorer
        val subscriptionsRestorer = SubscriptionsRestorer(
            storeReceiptRegistrator,
            androidNetErrModelConverter
        )
        //endregion

        //region purchaseRegistrator
        val purchaseRegistratorErrorFallback = NewPurchaseRegistratorErrorFallback(
            subscriptionsRestorer,
            androidNetErrModelConverter
        )

        // Receives the fallback that holds the restorer and the Android error converter, alongside
        // the shared receipt registrator and result mapper.
        val newPurchaseRegistrator = NewPurchaseRegistrator(
            storeReceiptRegistrator,
            operationResultMapper,
            purchaseRegistratorErrorFallback
        )
        //endregion

        //region registerChangePlanRepository
        val changePlanRegistrator = RegisterChangePlanRepositoryFactory.create(
            networkIapServicesFactory.createChangePlanRegistrator(),
            iapNetworkResultMapper
        )
        //endregion

        //region productsIdsUseCase
        val getProductsIdsUseCase = GetProductsIdsUseCase(
            networkIapServicesFactory.createSkuProvider(),
            iapNetworkResultMapper
        )

        //endregion
        return InAppPurchaseDependencies(
            storeClient,
            subscriptionsDetailsRepository,
            purchaseFlowLauncher,
            newPurchaseRegistrator,
            subscriptionsRestorer,
            getManageableProductsIdsUseCase,
            getProductsIdsUseCase,
            changePlanRegistrator
        )

    }

    /**
     * Holds one build of the graph so createInAppPurchaseKtOperations can hand its parts to
     * InAppPurchaseOperationsImpl.
     */
    private class InAppPurchaseDependencies<BoughtSubDetails, NetErrModel : Any>(
        val storeClient: StoreClient,
        val subscriptionsDetailsRepository: SubscriptionsDetailsRepository<NetErrModel>,
        val purchaseFlowLauncher: PurchaseFlowLauncher<NetErrModel>,
        val purchaseRegistrator: NewPurchaseRegistrator<BoughtSubDetails, NetErrModel>,
        val subscriptionsRestorer: SubscriptionsRestorer<BoughtSubDetails, NetErrModel>,
        val manageableProductsIdsUseCase: GetManageableProductsIdsUseCase<NetErrModel>,
        val productsIdsUseCase: GetProductsIdsUseCase<NetErrModel>,
        val registerChangePlanRepository: RegisterChangePlanRepository<NetErrModel>
    )
}
