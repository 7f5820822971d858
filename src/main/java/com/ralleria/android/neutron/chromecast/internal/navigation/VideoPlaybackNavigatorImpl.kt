/*
 * Decides what happens when the user asks to play an item or a collection: a premium sign-in wall,
 * a subscription sign-in picker (optionally behind a parent gate), a parental PIN dialog, or
 * playback itself. Playback goes to the cast session when one is connected and to the local player
 * otherwise. showItem runs the playability checks in a fixed order. The asynchronous premium and
 * PIN flows call back into showItem or showItemInternal when they succeed. Their subscriptions
 * share one CompositeDisposable, which is disposed when the lifecycle given at construction
 * reaches onDestroy. Items are converted to the older CoreModel so playback can dispatch on
 * Episode, Clip or SeriesItem.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.navigation.extractParentIntent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.reporting.ReportValueTrackingManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class VideoPlaybackNavigatorImpl(
    private val castNavigator: CastNavigator,
    private val playerNavigator: PlayerNavigator,
    private val videoItemCreator: VideoItemCreator,
    private val authUiNavigator: AuthUiNavigator,
    private val playabilityProvider: PlayabilityProvider,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
    private val parentGateConfig: ParentGateConfig,
    private val parentGateNavigator: ParentGateNavigator,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val parentalPinFlowControllerWrapper: ParentalPinFlowControllerWrapper,
    private val androidUiComponent: AndroidUiComponent,
    private val premiumAuthFlowController: PremiumAuthFlowController,
    lifecycle: Lifecycle
) : VideoPlaybackNavigator, DefaultLifecycleObserver {
    /**
     * Holds the pending premium-auth and parental PIN subscriptions. The premium flow clears it,
     * and onDestroy disposes it, which drops any callback that has not yet arrived.
     */
    private var compositeDisposable = CompositeDisposable()

    init {
        // Registering here is what makes onDestroy run. It also means the lifecycle keeps a
        // reference to this navigator until the lifecycle is destroyed.
        lifecycle.addObserver(this)
    }

    override fun showItem(
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn?,
        navId: String?,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        extra: Bundle?,
        videoIntentCustomizer: (Intent) -> Unit
    ) =
        when {
            // Only this branch uses extra, and only to hand it back to showItem after the premium
            // flow succeeds.
            playabilityProvider.needsSignInForPlayback(item) -> {
                showPremiumSignInFlow(item, navId, fromDeepLink, forcePlaybackFromBeginning, extra, videoIntentCustomizer)
            }

            // Blocked items are not played. The user is sent to the sign-in picker, carrying the
            // item so it can be resumed.
            playabilityProvider.isBlockedFromPlayback(item) -> {
                showSubscriptionSignInFlow(item, navId)
            }

            playabilityProvider.needsParentalPin(item) -> {
                // The PIN dialog's result, not this call, decides whether playback starts, so this
                // branch returns before anything is shown.
                showParentalPin(
                    item = item.toOldCoreModel(),
                    fromDeepLink = fromDeepLink,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    playheadPosition = playheadPosition,
                    navId = navId,
                    successfulSignIn = successfulSignIn,
                    videoIntentCustomizer = videoIntentCustomizer
                )
            }

            else -> {
                // No gate applies, so the item is played or cast straight away, with the caller's
                // sign-in result and playhead passed through.
                showItemInternal(
                    navId = navId,
                    item = item.toOldCoreModel(),
                    fromDeeplink = fromDeepLink,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    playheadPosition = playheadPosition,
                    successfulSignIn = successfulSignIn,
                    videoIntentCustomizer = videoIntentCustomizer
                )
            }
        }

    /**
     * Starts the PIN dialog for the item and routes its single emitted event to
     * handleParentalPinResult. The item goes back to UniversalItem for both the flow and the
     * handler, because showItemInternal converts it to CoreModel again.
     */
    private fun showParentalPin(
        item: CoreModel,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        navId: String?,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Added without clearing first, so earlier PIN subscriptions stay active until a premium
        // flow clears them or onDestroy.
        compositeDisposable += parentalPinFlowControllerWrapper.startParentalPinFlow(item.toUniversalItem())
            .subscribeBy(
                onSuccess = { event ->
                    handleParentalPinResult(
                        event,
                        fromDeepLink,
                        forcePlaybackFromBeginning,
                        playheadPosition,
                        navId,
                        item.toUniversalItem(),
                        successfulSignIn,
                        videoIntentCustomizer
                    )
                }
            )
    }

    /**
     * Only the first item's playability decides for the whole list. items.first() throws
     * NoSuchElementException on an empty list.
     */
    override fun showCollection(items: List<UniversalItem>, navId: String?) {
        val item = items.first()

        if (playabilityProvider.isBlockedFromPlayback(item)) {
            // Records where the locked content was entered from before the auth screen opens, so
            // later reporting can read that value.
            entryLocationTracker.setLastReportValue(entryLocationForLockedVideoUseCase.execute(item))
            // The whole collection is passed to the auth screen so it can be offered again after
            // sign-in.
            showAuthenticationFlow(AuthResultArgument.forCollection(items), navId)
        } else {
            showCollectionItems(items)
        }
    }

    /**
     * Same path as the locked-collection case in showCollection, but for a single item.
     */
    private fun showSubscriptionSignInFlow(item: UniversalItem, navId: String?) {
        entryLocationTracker.setLastReportValue(entryLocationForLockedVideoUseCase.execute(item))
        showAuthenticationFlow(AuthResultArgument.forItem(item), navId)
    }

    private fun showPremiumSignInFlow(
        item: UniversalItem,
        navId: String?,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        extra: Bundle?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Disposes every earlier subscription, including a pending parental PIN flow, so only the
        // latest premium flow can call back into showItem.
        compositeDisposable.clear()
        // The content wall is keyed by the item's mgid, and only the first event of the flow is
        // used.
        compositeDisposable += premiumAuthFlowController.startAuthFlow(PremiumAuthTrigger.ContentWall(item.getMgid()))
            .subscribeBy(
                onSuccess = { event ->
                    if (event is PremiumAuthEvent.AuthPassed) {
                        // A passed auth re-runs the full showItem, with a new SuccessfulSignIn, so
                        // the blocked and PIN checks still apply. Any other event type is ignored
                        // and nothing is shown.
                        showItem(
                            item = item,
                            successfulSignIn = SuccessfulSignIn(),
                            navId = navId,
                            fromDeepLink = fromDeepLink,
                            forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                            extra = extra,
                            videoIntentCustomizer = videoIntentCustomizer
                        )
                    }
                }
            )
    }

    /**
     * Plays the item when the PIN was accepted. On any other event it returns the user to where
     * they came from, passing along a sign-in that happened earlier.
     */
    private fun handleParentalPinResult(
        event: ParentalPinDialogEvent,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        navId: String?,
        item: UniversalItem,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        if (event is ParentalPinDialogEvent.Success) {
            showItemInternal(
                item = item.toOldCoreModel(),
                fromDeeplink = fromDeepLink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                playheadPosition = playheadPosition,
                navId = navId,
                successfulSignIn = successfulSignIn,
                videoIntentCustomizer = videoIntentCustomizer
            )
        } else {
            // A deep-linked request has no screen of its own to go back to, so the parent intent
            // obtained from the customizer is launched instead. If no parent intent is found,
            // nothing happens.
            if (fromDeepLink) {
                val parentIntent = videoIntentCustomizer.extractParentIntent()
                if (parentIntent != null) {
                    successfulSignIn?.let {
                        // The sign-in result travels as an intent extra so the relaunched screen
                        // can still learn that the user signed in.
                        parentIntent.putExtra("ARG_SUCCESSFUL_SIGN_IN", it)
                    }
                    androidUiComponent.launchActivity(parentIntent)
                }
            } else {
                (androidUiComponent.activity as? SignInStatusObserver)?.apply {
                    // Without a deep link, the current activity is told about the sign-in, but
                    // only if it implements SignInStatusObserver and a sign-in actually happened.
                    successfulSignIn?.let { successfulSignIn ->
                        onSuccessfulSignIn(successfulSignIn)
                    }
                }
            }
        }
    }

    private fun showItemInternal(
        navId: String?,
        item: CoreModel,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // A null navId leaves the previously set value in place. The id is set before the video
        // opens so the next screen picks it up.
        navId?.let(navIdParamUpdater::setNavId)
        // Dispatches on the concrete CoreModel type. An Episode uses the episode-or-movie factory,
        // while a Clip uses the clip factory.
        when (item) {
            is Episode ->
                showVideoItem(
                    videoItem = videoItemCreator.createForEpisodeOrMovieType(item.toUniversalItem()),
                    fromDeepLink = fromDeeplink,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    playheadPosition = playheadPosition,
                    successfulSignIn = successfulSignIn,
                    videoIntentCustomizer = videoIntentCustomizer
                )

            is Clip ->
                showVideoItem(
                    videoItem = videoItemCreator.createForClipType(item.toUniversalItem()),
                    fromDeepLink = fromDeeplink,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    playheadPosition = playheadPosition,
                    successfulSignIn = successfulSignIn,
                    videoIntentCustomizer = videoIntentCustomizer
                )

            is SeriesItem -> {
                // A SeriesItem plays only when it is a movie, series, editorial or event, by
                // starting its first episode. Any other SeriesItem, and any other CoreModel type,
                // throws IllegalArgumentException.
                when {
                    item.isMovie || item.isSeries || item.isEditorial || item.isEvent ->
                        showFirstEpisodeFromSeriesItem(
                            seriesItem = item,
                            fromDeepLink = fromDeeplink,
                            forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                            playheadPosition = playheadPosition,
                            successfulSignIn = successfulSignIn,
                            videoIntentCustomizer = videoIntentCustomizer
                        )

                    else ->
                        throw IllegalArgumentException("Unsupported instance of CoreModel")
                }
            }

            else -> throw IllegalArgumentException("Unsupported instance of CoreModel")
        }
    }

    private fun showAuthenticationFlow(authResultArgument: AuthResultArgument, navId: String?) {
        // With the parent gate enabled for auth, the picker opens only after the gate, through
        // AuthFlowData carrying the same argument and navId.
        if (parentGateConfig.parentGateEnabledForAuth) {
            parentGateNavigator.showParentGate(AuthFlowData.forPickerFlow(authResultArgument, navId))
        } else {
            authUiNavigator.showPickerScreen(null, authResultArgument, null, navId, true)
        }
    }

    private fun showVideoItem(
        videoItem: VideoItem,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Whether a cast session is connected is checked at the moment of navigation. When
        // casting, the deep-link flag, playhead, forced restart, sign-in result and intent
        // customizer are not used.
        if (castNavigator.isConnected()) {
            castNavigator.cast(videoItem)
        } else {
            playerNavigator.showVideo(
                videoItem = videoItem,
                fromDeeplink = fromDeepLink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                playheadPosition = playheadPosition,
                successfulSignIn = successfulSignIn,
                videoIntentCustomizer = videoIntentCustomizer
            )
        }
    }

    /**
     * Mirrors showVideoItem, except that the cast path sends the series item itself rather than
     * choosing an episode here.
     */
    private fun showFirstEpisodeFromSeriesItem(
        seriesItem: SeriesItem,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Casting receives the whole series item as a UniversalItem, while the local player is
        // asked to find and start its first episode.
        if (castNavigator.isConnected()) {
            castNavigator.cast(seriesItem.toUniversalItem())
        } else {
            playerNavigator.showFirstEpisodeFromSeriesItem(
                seriesItem = seriesItem.toUniversalItem(),
                fromDeeplink = fromDeepLink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                playheadPosition = playheadPosition,
                successfulSignIn = successfulSignIn,
                videoIntentCustomizer = videoIntentCustomizer
            )
        }
    }

    /**
     * When casting, only the first item of the collection is cast, converted to a VideoItem. The
     * local player receives the full list.
     */
    private fun showCollectionItems(items: List<UniversalItem>) {
        if (castNavigator.isConnected()) {
            castNavigator.cast(items.first().toVideoItem(videoItemCreator))
        } else {
            playerNavigator.showVideoCollection(items)
        }
    }

    /**
     * Called through the lifecycle registration in init.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // After dispose, any disposable added to this CompositeDisposable is disposed at once, so
        // flows started after destruction never deliver results.
        compositeDisposable.dispose()
    }
}
