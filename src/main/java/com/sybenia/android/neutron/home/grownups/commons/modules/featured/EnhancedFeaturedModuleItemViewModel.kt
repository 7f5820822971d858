/*
 * Holds the UI state and click handling for one enhanced featured carousel card built from a
 * UniversalItem. After onBound, Rx subscriptions track video progress, sign-in state and, for
 * eligible items when the watchlist flag is on, watchlist presence; each emission updates a
 * private flag and rebuilds cardData on the main thread. Button clicks launch coroutines that turn
 * the item into a FeaturedCardAction and pass it to onFeaturedCardAction, while data source
 * failures go to onModuleCardActionError. onUnbound stops all subscriptions and running coroutines
 * so the card can be bound again later.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

open class EnhancedFeaturedModuleItemViewModel(
    val universalItem: UniversalItem,
    private val aspectRatio: AspectRatio,
    private val logoImageUsageType: ImageUsageType,
    featureFlagValueProvider: FeatureFlagValueProvider,
    internal val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    private val featuredCarouselOperations: FeaturedCarouselOperations,
    internal val featuredCardActionFactory: FeaturedCardActionFactory,
    private val featuredCardDataFactory: FeaturedCardDataFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val onFeaturedCardAction: (FeaturedCardAction) -> Unit,
    private val onModuleCardActionError: (ModuleCardActionError) -> Unit,
    dispatcherProvider: CoroutineDispatcherProvider
) {

    protected val disposables = CompositeDisposable()

    /**
     * The initial value is built before the flags below are assigned, so it reflects no session in
     * progress, a signed-out user and no watchlist presence until the observers emit.
     */
    val cardData = MutableLiveData<FeaturedCardData>(createCardData())
    private var isSessionInProgress = false
    private var isUserSignedIn = false
    private var watchlistPresence: WatchlistPresence? = null
    private var watchlistPresenceDisposable: Disposable? = null

    // The watchlist button is only offered for series, one-off specials and movies
    private val watchlistButtonEnabled =
        featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST) && universalItem.entityType in setOf(
            EntityType.Series,
            EntityType.Event.OneOffSpecial,
            EntityType.Movie,
        )
    /**
     * SupervisorJob keeps one failed click coroutine from cancelling the scope, and the immediate
     * dispatcher can start the work without first waiting for a dispatch.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.immediate())

    fun onPrimaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        coroutineScope.launch {
            // Data source errors thrown while the action is built are passed to handleRemoteError
            // as a recoverable error, not sent as an action.
            runCatchingDataSourceException(::handleRemoteError) {
                val action = featuredCardActionFactory.createPrimaryButtonAction(
                    cardCoreModel = universalItem.toOldCoreModel(),
                    positionInfo = positionInfo,
                    buttonText = buttonText
                )
                sendAction(action)
            }
        }
    }

    fun onSecondaryButtonClicked(positionInfo: PositionInfo, buttonText: String) {
        coroutineScope.launch {
            runCatchingDataSourceException(::handleRemoteError) {
                val action = featuredCardActionFactory.createSecondaryButtonAction(
                    cardCoreModel = universalItem.toOldCoreModel(),
                    positionInfo = positionInfo,
                    buttonText = buttonText
                )
                sendAction(action)
            }
        }
    }

    fun onMoreInfoButtonClicked(
        positionInfo: PositionInfo,
    ) {
        coroutineScope.launch {
            runCatchingDataSourceException(::handleRemoteError) {
                val action = featuredCardActionFactory.createMoreInfoAction(
                    cardCoreModel = universalItem.toOldCoreModel(),
                    positionInfo = positionInfo
                )
                sendAction(action)
            }
        }
    }

    fun onWatchListClicked(
        positionInfo: PositionInfo,
    ) {
        // Clicks are ignored while no presence is known: when the flag is off, the item type is
        // not eligible, the user is signed out, or no presence has been emitted yet.
        watchlistPresence?.let {
            coroutineScope.launch {
                runCatchingDataSourceException(::handleRemoteError) {
                    updateWatchlistPresenceUseCase.execute(it)
                }
            }

            // The action is built from the presence read before the update, so it does not wait
            // for the update coroutine to finish.
            val action = featuredCardActionFactory.createWatchlistAction(
                cardCoreModel = universalItem.toOldCoreModel(),
                positionInfo = positionInfo,
                presence = it,
            )
            onFeaturedCardAction(action)
        }
    }

    /**
     * Must run before the card shows live state; until then cardData keeps its initial value.
     */
    fun onBound(): Unit = with(disposables) {
        observeSessionProgress()
        observeAuthState()
    }

    fun onUnbound(): Unit = with(disposables) {
        // The presence subscription is held apart from disposables, so it has to be disposed on
        // its own here.
        watchlistPresenceDisposable?.dispose()
        clear()
        // Only the children are cancelled, not the scope's job, so click coroutines can still
        // launch after the card is bound again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Equality depends on FeaturedCardData.equals, so two cards match only when their current
     * rendered data matches.
     */
    fun hasTheSameContentAs(other: EnhancedFeaturedModuleItemViewModel): Boolean {
        return other.cardData.value == cardData.value
    }

    private fun handleRemoteError(dataSourceError: DataSourceError) {
        // Every data source failure from a click is reported as recoverable; a missing action is
        // reported separately by sendAction.
        val errorEvent = ModuleCardActionError.RecoverableError(dataSourceError)
        onModuleCardActionError(errorEvent)
    }

    private fun observeSessionProgress() {
        disposables += featuredCarouselOperations
            .observeVideoProgress(universalItem.toOldCoreModel())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val inProgress = it as? VideoSession.InProgress
                isSessionInProgress = inProgress?.playheadPosition ?: 0L > 0L
                cardData.value = createCardData()
            })
    }

    private fun observeAuthState() {
        disposables += authCheckInfoSharedStatePublisher
            .latestAuthCheckInfoObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                isUserSignedIn = it is AuthCheckInfo.Authorized

                if (watchlistButtonEnabled) {
                    // Auth can emit repeatedly, so the previous presence subscription is dropped
                    // first to avoid stacking them. When this flag is enabled, a signed-in card is
                    // rebuilt when a presence arrives; on sign-out it is rebuilt at once.
                    watchlistPresenceDisposable?.dispose()

                    // Signed in: the card is not rebuilt here; observeWatchlistPresence rebuilds
                    // it when a presence arrives. If none ever arrives, isUserSignedIn changes
                    // without a new cardData value.
                    if (isUserSignedIn) {
                        observeWatchlistPresence()
                    } else {
                        // The presence is cleared so onWatchListClicked ignores clicks after
                        // sign-out and the rebuilt card shows no presence.
                        watchlistPresence = null
                        cardData.value = createCardData()
                    }
                } else {
                    cardData.value = createCardData()
                }
            })
    }

    internal fun sendAction(action: FeaturedCardAction?) {
        // A null action from the factory becomes a MissingContent error, so each click reports
        // exactly one result: an action or an error.
        action?.let(onFeaturedCardAction) ?: onModuleCardActionError(ModuleCardActionError.MissingContent)
    }

    /**
     * The subscription has no subscribeOn, so it starts on the thread that called it, the main
     * thread from the auth observer. It is stored on its own so the next auth emission can replace
     * it.
     */
    private fun observeWatchlistPresence() {
        watchlistPresenceDisposable = observeWatchlistPresenceUseCase
            .executeRx(Mgid(universalItem.mgid))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
            }, onNext = {
                watchlistPresence = it
                cardData.value = createCardData()
            })
    }

    /**
     * Called after every state change so that cardData always shows the current session, sign-in
     * and presence values together.
     */
    private fun createCardData(): FeaturedCardData {
        return featuredCardDataFactory.create(
            coreModel = universalItem.toOldCoreModel(),
            aspectRatio = aspectRatio,
            logoImageUsageType = logoImageUsageType,
            isSessionInProgress = isSessionInProgress,
            isUserSignedIn = isUserSignedIn,
            watchlistPresence = watchlistPresence
        )
    }
}
