/*
 * Runs after app initialization to load subscription details through in-app purchase operations
 * and hand them to the roadblock screen data provider. onInitializationComplete gates the work on
 * the initialization result, and setupRoadblockScreenData chains the purchase operations, the
 * subscription details use case and the provider's setup into one Completable.
 */
package com.ralleria.android.neutron.auth.commons.roadblock

import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoadblockScreenDataInitializer @Inject constructor(
    private val roadblockScreenDataProvider: RoadblockScreenDataProvider,
    private val inAppPurchaseOperationsFactory: Lazy<InAppPurchaseOperationsFactory>,
    private val getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
) : PostInitializationStep {

    override val isAsynchronous = false

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        // The setup is only built and run when initialization succeeded
        return { setupRoadblockScreenData() }.onlyIf(initializationResult.success)
    }

    private fun setupRoadblockScreenData(): Completable {
        // Lazy defers building the purchase operations factory until this first get(), and the
        // operations it supplies are passed into a new subscription details use case.
        return inAppPurchaseOperationsFactory.get().executeOnOperations { operations ->
            getSubscriptionsDetailsUseCaseFactory.create(operations).execute()
                .flatMapCompletable {
                    // Only successData is handed on. andThen(Single.just(Unit)) turns the finished
                    // setup into a Single for the operations block, and ignoreElement drops that
                    // Unit so the caller sees only completion or error.
                    roadblockScreenDataProvider.setupData(it.successData)
                }
                .andThen(Single.just(Unit))
        }.ignoreElement()
    }
}
