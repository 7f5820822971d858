/*
 * Supplies ViewModel-scoped code with a GetSubscriptionsDetailsUseCase that the injected factory
 * builds from the in-app purchase operations, which are typed to BoughtSubscriptionsDetails
 * results and NetworkErrorModel errors.
 */
package com.sybenia.android.neutron.choose.subscription.dagger

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object GetSubscriptionsDetailsModule {

    @Provides
    fun provideGetSubscriptionsDetailsUseCase(
        subscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
    ): GetSubscriptionsDetailsUseCase {
        // This @Provides method has no scope, so each injection in the ViewModel component calls
        // create again and receives whatever the factory returns for that call.
        return subscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations)
    }
}
