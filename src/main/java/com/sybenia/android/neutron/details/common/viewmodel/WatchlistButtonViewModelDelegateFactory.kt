/*
 * Builds a watchlist button delegate for each details item. It holds the injected use cases, flag
 * provider, auth publisher and reporter, so callers pass only the item and the icon style.
 */
package com.sybenia.android.neutron.details.common.viewmodel

import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase

import javax.inject.Inject

class WatchlistButtonViewModelDelegateFactory @Inject constructor(
    private val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val detailsReporter: DetailsReporter,
) {
    /**
     * Each call returns a new, independent delegate that may subscribe to auth at once. The caller
     * owns it and must call clearWatchlistButtonViewModel when done.
     */
    fun create(item: UniversalItem, usePaladinIcon: Boolean) =
        WatchlistButtonViewModelDelegate(
            updateWatchlistPresenceUseCase,
            observeWatchlistPresenceUseCase,
            featureFlagValueProvider,
            authCheckInfoSharedStatePublisher,
            detailsReporter,
            item,
            usePaladinIcon
        )
}
