/*
 * Loads roadblock screen data, keeps it in memory, and hands it to later callers. setupData runs
 * the screen use case; when a result arrives, it builds the screen with the given subscriptions,
 * stores it and starts image prefetches. get then returns the stored screen, so a setupData call
 * must have succeeded before get is called.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.utils.PrefetchImageUseCase
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.GetRoadblockScreenUseCase
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import com.quadafen.util.doOnSuccessResult
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoadblockScreenDataProviderImpl @Inject constructor(
    private val getRoadblockScreenUseCase: GetRoadblockScreenUseCase,
    private val prefetchImageUseCase: PrefetchImageUseCase
) : RoadblockScreenDataProvider {

    /**
     * Stays null until a setupData result arrives; a later successful call replaces it.
     */
    private var roadblockScreen: NeutronRoadblockScreen? = null

    override fun setupData(subscriptions: NeutronSubscriptionDetails?): Completable =
        getRoadblockScreenUseCase.execute()
            .doOnSuccessResult {
                roadblockScreen = NeutronRoadblockScreen.from(it, subscriptions)
                // Prefetch images
                it.backgroundUrl?.let { prefetchImageUseCase.execute(it) }
                // Each card prefetches both its image and its logo; the background is skipped when
                // it has no URL.
                it.cards.forEach {
                    prefetchImageUseCase.execute(it.image)
                    prefetchImageUseCase.execute(it.logo)
                }
            }
            .doOnError { /* Ignore exceptions */ }
            .ignoreElement()

    /**
     * Throws before any successful setupData.
     */
    override fun get(): NeutronRoadblockScreen = checkNotNull(roadblockScreen) { "Roadblock screen data not set up" }
}
