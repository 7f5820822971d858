/*
 * Shows a watchlist toggle button for one details item by feeding RxJava streams into LiveData. If
 * the feature flag is on and the item is not editorial collection content, it subscribes to the
 * auth state; while authorized, it also subscribes to the item's watchlist presence. Each presence
 * value goes into one MutableLiveData, and the button's icon, description and visibility are all
 * derived from it. A click reports the item and hands the current presence to the update use case.
 * The owner must call clearWatchlistButtonViewModel to end the subscriptions.
 */
package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class WatchlistButtonViewModelDelegate(
    private val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    featureFlagValueProvider: FeatureFlagValueProvider,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val reporter: DetailsReporter,
    private val model: UniversalItem,
    private val usePaladinIcon: Boolean,
) : WatchlistButtonViewModel {
    /**
     * Holds only the current presence subscription. It is kept outside disposables so each auth
     * emission can dispose and replace it without ending the auth subscription.
     */
    private var watchlistPresenceDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * Null means there is no known presence, for example before the first emission or when signed
     * out. Null hides the button and yields null button data.
     */
    private val watchlistPresence = MutableLiveData<WatchlistPresence?>(null)
    /**
     * Evaluated once at construction. When false, no subscription is made, so the presence stays
     * null and the button never shows.
     */
    private val watchlistButtonEnabled =
        featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST) &&
            model.entityType != EntityType.EditorialCollection.Content

    /**
     * Added picks the remove drawable with the "added" description, and NotAdded picks the add
     * drawable. usePaladinIcon chooses the enhanced variant of either; any other value, including
     * null, yields null.
     */
    override val watchlistButtonData: LiveData<IconButtonData?> = watchlistPresence.map { presence ->
        when (presence) {
            is WatchlistPresence.Added -> {
                val resId = if (usePaladinIcon) R.drawable.enhanced_details_remove_from_watchlist_icon
                else R.drawable.details_remove_from_watchlist_icon
                IconButtonData(resId, Text.of(R.string.details_watchlist_added_content_description))
            }
            is WatchlistPresence.NotAdded -> {
                val resId = if (usePaladinIcon) R.drawable.enhanced_details_add_to_watchlist_icon
                else R.drawable.details_add_to_watchlist_icon
                IconButtonData(resId, Text.of(R.string.details_watchlist_add_content_description))
            }
            else -> null
        }
    }
    /**
     * True whenever any presence value is set, regardless of which subtype it is.
     */
    override val watchlistButtonVisible: LiveData<Boolean> = watchlistPresence.map { it != null }

    init {
        if (watchlistButtonEnabled) {
            // Each auth emission disposes the previous presence subscription before any new one
            // starts, so at most one is active. A new one starts only when Authorized; otherwise
            // the presence is cleared, which hides the button.
            val disposable = authCheckInfoSharedStatePublisher
                .latestAuthCheckInfoObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { authCheckInfo ->
                        watchlistPresenceDisposable?.dispose()
                        if (authCheckInfo is AuthCheckInfo.Authorized) {
                            // Overwrites watchlistPresenceDisposable with the new subscription;
                            // the old one was disposed just above.
                            observeWatchlistPresence()
                        } else {
                            watchlistPresence.value = null
                        }
                    }
                )

            disposables.plusAssign(disposable)
        }
    }

    /**
     * Does nothing while the presence is null. The current presence is sent as is, and the
     * displayed state changes only when the observed stream emits again, because no other code
     * here sets it.
     */
    override fun onWatchlistClicked() {
        watchlistPresence.value?.let { presence ->
            reporter.onWatchlistClicked(model, presence)
            // The Disposable returned by this update is not stored, so
            // clearWatchlistButtonViewModel does not cancel an update that is still running.
            updateWatchlistPresenceUseCase
                .executeRx(presence)
                .subscribeBy(onError = { Timber.e(it) })
        }
    }

    private fun observeWatchlistPresence() {
        // An error ends this stream after being logged. The last presence stays shown until the
        // next auth emission starts a new subscription.
        watchlistPresenceDisposable = observeWatchlistPresenceUseCase.executeRx(Mgid(model.mgid))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { watchlistPresence.setValue(it) }
            )
    }

    /**
     * Disposing the CompositeDisposable also ends the auth subscription, and init does not run
     * again, so this delegate cannot be restarted after clearing.
     */
    override fun clearWatchlistButtonViewModel() {
        watchlistPresenceDisposable?.dispose()
        disposables.dispose()
    }
}
