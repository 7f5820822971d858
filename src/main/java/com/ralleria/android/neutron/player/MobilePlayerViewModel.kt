/*
 * Drives the mobile player screen. It feeds content results from PlayerContent into the Player and
 * exposes title, metadata, cast state and control state as LiveData for the view. It also forwards
 * activity lifecycle callbacks to the player. The init block opens several Rx subscriptions
 * (content, next item, connectivity, player events, progress), all held in one CompositeDisposable
 * that onCleared clears. Two flags, playOnResumeRequired and reloadOnStartRequired, postpone a
 * reload or a play until onStart or onResume when the view is not ready. When an item ends, the
 * next one is loaded, and the screen finishes only once no blocking end-action overlay is visible.
 */
package com.ralleria.android.neutron.player

import android.app.Activity
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.sybenia.android.neutron.player.commons.api.playhead.GetSessionPlayheadUseCase
import com.sybenia.shared.android.device.AndroidVersions
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastPlayerState
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoControllerEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.mediator.accessibility.PlayerAccessibilityIdProvider
import com.ralleria.android.neutron.player.ui.SeekBarProgress
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdog
import com.ralleria.android.neutron.strings.R
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.millisToSeconds
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

private const val PREMIUM_SUBSCRIPTION_TIER = "premium"

@HiltViewModel
class MobilePlayerViewModel @Inject constructor(
    private val player: Player,
    private val connectivityManager: NeutronConnectivityManager?,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val neutronCastEventBus: NeutronCastEventsBus,
    private val reporter: VideoReporter,
    playerFlavorConfig: PlayerFlavorConfig,
    private val closingCreditsVisibility: ClosingCreditsVisibility,
    private val controlsClientController: MediaControlsClientController,
    private val videoEdenRelatedReporter: VideoEdenRelatedReporter,
    private val channelsController: ChannelsController,
    private val channelCompatibilityProvider: ChannelCompatibilityProvider,
    savedStateHandle: SavedStateHandle,
    private val videoPlayheadPosition: VideoPlayheadPosition,
    private val endActionManager: EndActionManager,
    epgVisibilityPublisher: EpgVisibilityPublisher,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val playerAccessibilityIdProvider: PlayerAccessibilityIdProvider,
    currentTrackSelectionHolder: CurrentTrackSelectionHolder,
    private val advertIdUseCase: AdvertIdUseCase,
    private val androidVersions: AndroidVersions,
    private val lastPlayedEpisodeRepository: LastPlayedEpisodeInfoRepository,
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility,
    private val playerContent: PlayerContent,
    private val getSessionPlayheadUseCase: GetSessionPlayheadUseCase,
    private val playerMgidUseCase: PlayerMgidUseCase,
) : ViewModel(), PictureInPicturePlayerViewModel, DefaultLifecycleObserver {

    // Set when playback should start at the next onResume. onAuthResultReceived sets it when the
    // view is not yet set up, and reloadAndPlay sets it too. onResume reads it once and clears it.
    private var playOnResumeRequired = false
    // Set by onRestoreInstanceState and by onAuthResultReceived when the view is not set up.
    // onStart reloads the session once and clears it.
    private var reloadOnStartRequired = false
    // Last position, in milliseconds, sent to the watch-next channel; repeated calls with the same
    // position are skipped. It starts at 0, so a current position of exactly 0 ms is never sent
    // until some other position has been.
    private var playheadCurrentPosition = 0L

    private val _title = MutableLiveData<String>("")
    val title: LiveData<String> = _title
    // Exposed straight from the track selection holder, not copied into view model state.
    val areSubtitlesEnabled = currentTrackSelectionHolder.areSubtitlesEnabled
    private val _subtitle = MutableLiveData<String>("")
    val subtitle: LiveData<String> = _subtitle
    // Holds a default CastPlayerState until onCastVideoEvent receives an UpdateCastPlayerState
    // event and replaces it.
    private val _castPlayerState = MutableLiveData(CastPlayerState())
    val castPlayerState: LiveData<CastPlayerState> = _castPlayerState
    // Horizontal offset in pixels for the current-time label, written by progressListener through
    // updateProgress only while a video item is loaded.
    private val _currentTimeTranslationX = MutableLiveData(0)
    val currentTimeTranslationX: LiveData<Int> = _currentTimeTranslationX

    // Kept as a string so it can be substituted into the two content descriptions under the
    // "skipInterval" key; a leap of 10 gives "10".
    val ffRwTimeLeapInSeconds = playerFlavorConfig.ffRwTimeLeapInSeconds.toString()
    val rewindButtonContentDescription: IText =
        Text.of(R.string.skip_backwards_seconds, "skipInterval" to ffRwTimeLeapInSeconds)
    val fastForwardButtonContentDescription: IText =
        Text.of(R.string.skip_forward_seconds, "skipInterval" to ffRwTimeLeapInSeconds)

    /**
     * metadata visibility is opposite to ads visibility
     */
    val metadataVisible = player.isAdPlaying.map { !it }
    // Same LiveData instance as isAdPlaying, exposed under the picture-in-picture interface.
    override val isAd: LiveData<Boolean> = player.isAdPlaying

    // Visible only when no ad is playing and captions exist. A null ad flag counts as not playing,
    // and a null captions flag counts as unavailable.
    val captionsIndicatorVisible = combineLatest(
        player.isAdPlaying,
        player.captionsAvailable
    ) { isAdPlaying, captionsAvailable -> isAdPlaying != true && captionsAvailable == true }

    // Read once from saved state at construction. It decides what onError reports and whether
    // observeGamePrerollWatched listens at all.
    private val defaultVideoArgument: VideoActivityArgument = savedStateHandle.get()

    private val _currentVideoItem = MutableLiveData<VideoItem>()
    val currentVideoItem: LiveData<VideoItem> = _currentVideoItem

    // Fired from the content pipeline's error handler after the error has been logged and
    // reported.
    override val errorEvent = SingleLiveEvent<Void?>()
    val finishedEvent = SingleLiveEvent<Void>()
    val gamePrerollFinishedEvent = SingleLiveEvent<Void>()
    val backButtonClicked = SingleLiveEvent<Void>()

    // Re-reads the latest auth check on every access. Missing subscription details, or any tier
    // other than "premium", give false.
    val isPremiumUser: Boolean
        get() = authCheckInfoRepository.latestAuthCheckInfo.subscriptionDetails?.accessTier == "premium"

    // Bridges seek bar pixel progress into currentTimeTranslationX.
    val progressListener = object : SeekBarProgress {
        override fun onProgress(positionInPixels: Int) = updateProgress(positionInPixels)
    }

    private val disposables = CompositeDisposable()

    val description = currentVideoItem.map { it.description }

    // Shown only when the item has a non-empty description and the EPG is not visible; a null EPG
    // value counts as hidden.
    val descriptionVisible = combineLatest(
        currentVideoItem,
        epgVisibilityPublisher.visible
    ) { videoItem, isEpgVisible -> !videoItem?.description.isNullOrEmpty() && isEpgVisible != true }

    // URL of the first image marked as a show logo, or null when the item has none.
    val logoImage =
        currentVideoItem.map {
            it.images.firstOrNull { it.imageUsageType == ImageUsageType.ShowLogo }?.url
        }

    private val _currentVideoPlayerState = MutableLiveData<VideoPlayerEvent>()
    override val currentVideoPlayerState: LiveData<VideoPlayerEvent> = _currentVideoPlayerState

    private val _playPauseControlsAccessibilityText = MutableLiveData<IText>()
    val playPauseControlsAccessibilityText: LiveData<IText> = _playPauseControlsAccessibilityText

    // Each observer adds its subscription to disposables. Two of them subscribe separately to
    // videoPlayerEventBus.event: one for the accessibility text and one for the current state.
    init {
        observeContent()
        observeItemList()
        observeConnectivity()
        observePlayerEventsForPlayPauseControlsAccessibility()
        observeContentEndedToFinishPlayer()
        observePlayerProgressToNotifyEndActionManager()
        observePlayerEventsToUpdateCurrentState()
        observeContentToUpdateMetadata()
    }

    // The watch-next channel is updated first, while the player can still report its position.
    // Only then are the player and subscriptions torn down. onStop also calls this directly when
    // the activity stops in picture-in-picture mode.
    override fun onCleared() {
        updateWatchNextChannelIfPossible()
        player.onCleared()
        disposables.clear()
        videoPlayheadPosition.release()
        playerContent.dispose()
    }

    // The pending play request is consumed here, so a play that was deferred while the view was
    // not ready happens once, after the player view has resumed.
    override fun onResume(owner: LifecycleOwner) {
        player.onViewResumed()
        if (playOnResumeRequired) {
            player.playWhenReady = true
            playOnResumeRequired = false
        }
    }

    // The advert id use case runs again on every start. A reload flagged by onRestoreInstanceState
    // or onAuthResultReceived runs once here and is then cleared.
    override fun onStart(owner: LifecycleOwner) {
        disposables += advertIdUseCase.execute().subscribe()

        if (reloadOnStartRequired) {
            player.reloadSession()
            reloadOnStartRequired = false
        }
    }

    // Closing takes precedence: a finishing activity pauses and stops the internal media player. A
    // visible, non-PiP stop pauses but keeps the media player. A stop in picture-in-picture runs
    // onCleared, which tears down every subscription. Closing credits are reset in all three
    // cases.
    override fun onStop(owner: LifecycleOwner) {
        val isPlayerClosing = isPlayerClosing(owner)
        val isInPipMode = isInPipMode(owner)

        if (isPlayerClosing) {
            pausePlayer(shouldStopInternalMediaPlayer = true)
        } else if (!isInPipMode) {
            pausePlayer(shouldStopInternalMediaPlayer = false)
        } else if (isInPipMode) {
            onCleared()
        }
        closingCreditsVisibility.resetState()
    }

    override fun onCreate(owner: LifecycleOwner) = player.onViewCreated()

    override fun onDestroy(owner: LifecycleOwner) = player.onViewDestroyed()

    // Reports against the video item or series item from the launch argument, or with no item for
    // a collection. Any other argument type reports nothing.
    override fun onError(errorCallToAction: ErrorCallToAction) {
        when (defaultVideoArgument) {
            is VideoActivityArgument.VideoItemArgument -> videoEdenRelatedReporter.onError(errorCallToAction, defaultVideoArgument.videoItem)
            is VideoActivityArgument.SeriesItemArgument -> videoEdenRelatedReporter.onError(errorCallToAction, defaultVideoArgument.seriesItem)
            is VideoActivityArgument.CollectionArgument -> videoEdenRelatedReporter.onError(errorCallToAction, null)
            else -> return
        }
    }

    // Only flags the reload; the session is reloaded at the next onStart.
    fun onRestoreInstanceState() {
        reloadOnStartRequired = true
    }

    fun initPlayer(videoPlayerView: VideoPlayerView, restored: Boolean) =
        player.init(videoPlayerView, restored)

    fun onBackButtonClicked() {
        backButtonClicked.call()
    }

    fun onRetryButtonClicked() = player.reloadSession()

    // The fast-forward report is skipped when no item is loaded, but the seek still runs;
    // onRWVideoButtonClicked follows the same pattern.
    fun onFFVideoButtonClicked() {
        _currentVideoItem.value?.let { videoItem -> reporter.onFastForwardClicked(videoItem) }
        player.forwardStepOnCurrentVideo()
    }

    fun onRWVideoButtonClicked() {
        _currentVideoItem.value?.let { videoItem -> reporter.onRewindClicked(videoItem) }
        player.rewindStepOnCurrentVideo()
    }

    // If the player view is ready, the session reloads now and plays at the next resume. Otherwise
    // both the reload and the play are postponed to onStart and onResume.
    fun onAuthResultReceived() {
        if (player.isViewSetUp) {
            reloadAndPlay()
        } else {
            reloadOnStartRequired = true
            playOnResumeRequired = true
        }
    }

    // ClosePlayer and PausePlayer are matched by equality, and UpdateCastPlayerState by type
    // because it carries the new state. Any other event is ignored.
    fun onCastVideoEvent(castVideoControllerEvent: CastVideoControllerEvent) = when {
        castVideoControllerEvent == CastVideoControllerEvent.ClosePlayer -> {
            finishedEvent.call()
        }

        castVideoControllerEvent == CastVideoControllerEvent.PausePlayer -> {
            player.playWhenReady = false
        }

        castVideoControllerEvent is CastVideoControllerEvent.UpdateCastPlayerState -> {
            _castPlayerState.value = castVideoControllerEvent.castState
        }

        else -> Unit
    }

    /**
     * While a cast session runs, the video plays on the cast device, so local playback pauses.
     */
    fun onCastSessionConnectedChanged(isConnected: Boolean) {
        // Disconnecting does not resume local playback; only a connect changes playWhenReady here.
        if (isConnected) {
            player.playWhenReady = false
        }
    }

    // Hands the shared Player to the watchdog so it can observe this same instance.
    fun bindWatchdog(playerWatchdog: PlayerWatchdog) {
        playerWatchdog.bind(player)
    }

    fun onWindowFocusChanged(
        hasFocus: Boolean,
        isInMultiWindowMode: Boolean = false,
        isInPIPMode: Boolean
    ) {
        // Focus and window mode go to the player first. The controls are then shown after every
        // focus change, whether focus was gained or lost.
        player.handleFocus(hasFocus, isInMultiWindowMode, isInPIPMode)

        controlsClientController.showControls()
    }

    // Entering picture-in-picture hides the controls and turns them off, and leaving turns them
    // back on. The toggle is reported with the position converted to seconds, or 0 when the player
    // has no position. Nothing is reported when no item or mgid is loaded.
    override fun onPictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        controlsClientController.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
        _currentVideoItem.value?.mgid?.let {
            val currentPosition = player.currentPositionMillis?.millisToSeconds() ?: 0
            videoEdenRelatedReporter.onPictureInPictureToggled(
                it,
                currentPosition,
                isInPictureInPictureMode
            )
        }
    }

    override fun playAndPausePlayer(shouldPlay: Boolean) {
        player.playWhenReady = shouldPlay
    }

    // An owner that is not an Activity is never treated as closing.
    private fun isPlayerClosing(owner: LifecycleOwner): Boolean = (owner as? Activity)?.isFinishing ?: false

    // Picture-in-picture state is only queried on API 26 (O) and above; older versions always
    // report false.
    private fun isInPipMode(owner: LifecycleOwner): Boolean =
        if (androidVersions.sdkVersion() >= Build.VERSION_CODES.O) {
            (owner as? Activity)?.isInPictureInPictureMode ?: false
        } else {
            false
        }

    // Each progress event, delivered on the main thread, prompts the end action manager to
    // re-evaluate. Errors are only logged.
    private fun observePlayerProgressToNotifyEndActionManager() {
        disposables += videoPlayerEventBus.onProgress.observeOnMain().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { endActionManager.onVideoProgressChanged() }
        )
    }

    // Only a ContentItemEnded event whose complete flag is true leads to handleVideoFinishedState.
    // Other events and incomplete endings are ignored.
    private fun observeContentEndedToFinishPlayer() {
        disposables += videoPlayerEventBus.contentItemEndedEvent.observeOnMain().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { videoEvent ->
                if (videoEvent.isEndedAndComplete()) {
                    handleVideoFinishedState()
                }
            }
        )
    }

    private fun VideoPlayerEvent.isEndedAndComplete(): Boolean =
        when (this) {
            is ContentItemEnded -> complete
            else -> false
        }

    // The content stream is subscribed only after the advert id use case completes. Each content
    // result is first recorded as the last played episode, then posted, sent to cast, reported and
    // used to update watch-next. Next it is zipped with its stored session playhead. Finally its
    // mgid is resolved and the item copied with that mgid. Work runs on the IO scheduler and
    // results arrive on the main thread. A failure anywhere ends the stream, reports an error
    // without a call-to-action and fires errorEvent. Completion finishes the screen if no blocking
    // overlay is showing.
    private fun observeContent() {
        disposables += advertIdUseCase.execute()
            .andThen(playerContent.contentResultChangeObservable)
            .doOnNext { contentResult ->
                lastPlayedEpisodeRepository.saveLastPlayedEpisodeInfo(
                    LastPlayedEpisodeInfo(
                        seasonNumber = contentResult.videoItem.seasonNumber,
                        episodeNumber = contentResult.videoItem.episodeNumber,
                        mgid = contentResult.videoItem.mgid
                    )
                )
                // postValue is applied later on the main thread. The watch-next update a few lines
                // below can therefore still read the previous item and its final position.
                _currentVideoItem.postValue(contentResult.videoItem)
                neutronCastEventBus.send(NeutronCastEvent.NeutronCastPlayerVideoUpdated(contentResult.videoItem))
                reporter.onVideoItemLoaded(contentResult.videoItem)
                updateWatchNextChannelIfPossible()
            }
            .flatMapSingle { contentResult ->
                val mediaItem = Single.just(contentResult.videoItem)
                // Pairs the item with the playhead the session use case returns for this content
                // result, so playback can start from that point.
                mediaItem.zipWith(getSessionPlayheadUseCase.execute(contentResult))
            }
            .flatMapSingle { (item, playhead) ->
                playerMgidUseCase.execute(item.mgid)
                    .flatMap { mgid -> Single.just(item.copy(mgid = mgid.asString()) to playhead) }
            }
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    onError(ErrorCallToAction.none())
                    errorEvent.call()
                },
                onComplete = { finishActivityIfPossible() },
                onNext = { (item, playhead) ->
                    closingCreditsVisibility.resetState()
                    controlsClientController.turnOnControls()

                    player.play(item, playhead)
                    _currentVideoItem.value?.let { reporter.onContentViewChange(it) }
                }
            )
    }

    // The screen is left open while any blocking end-action overlay is visible, so finishedEvent
    // fires only when all of them are hidden.
    private fun finishActivityIfPossible() {
        if (videoEndActionOverlaysVisibility.areAllBlockingOverlaysInvisible) {
            finishedEvent.call()
        }
    }

    // Each next item is wrapped in a one-element list, which becomes the playlist sent to the cast
    // bus.
    private fun observeItemList() {
        disposables += playerContent.nextVideoItemObservable
            .map { listOf(it) }
            .subscribe {
                neutronCastEventBus.send(NeutronCastEvent.NeutronCastPlaylistVideoUpdated(it))
            }
    }

    // Nothing is observed when no connectivity manager is injected. skipWhile ignores connected
    // events until the first disconnect; after that, every change sets playWhenReady. For example,
    // connected, connected, disconnected, connected gives pause and then play.
    private fun observeConnectivity() {
        connectivityManager?.let { manager ->
            disposables += manager.getConnectivityChanges()
                .skipWhile { event -> event.isConnected }
                .subscribe {
                    player.playWhenReady = it.isConnected
                }
        }
    }

    // A resource id of 0 means the event has no accessibility text, and the previous text is left
    // in place.
    private fun observePlayerEventsForPlayPauseControlsAccessibility() {
        disposables += videoPlayerEventBus.event.observeOnMain().subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                playerAccessibilityIdProvider.provideAccessibilityResourceId(it)
                    .takeIf { resId -> resId != 0 }
                    ?.let { resId -> _playPauseControlsAccessibilityText.value = Text.of(resId) }
            }
        )
    }

    // Mirrors every player event into currentVideoPlayerState on the main thread for the
    // picture-in-picture interface.
    private fun observePlayerEventsToUpdateCurrentState() {
        disposables += videoPlayerEventBus.event.observeOnMain().subscribeBy(
            onError = { Timber.e(it) },
            onNext = { _currentVideoPlayerState.value = it }
        )
    }

    // Progress arriving before any item is loaded is dropped, so the label keeps its last offset.
    private fun updateProgress(progressInPixels: Int) {
        if (_currentVideoItem.value != null) {
            _currentTimeTranslationX.value = progressInPixels
        }
    }

    // Sends progress to the watch-next channel only when a position and an item exist and the item
    // is an episode or a movie. The channel must be supported and enabled, and the position must
    // differ from the last one sent. Position and duration are passed as Int milliseconds; 90,000
    // ms becomes 90000.
    private fun updateWatchNextChannelIfPossible() {
        val currentPosition = player.currentPositionMillis
        val video = _currentVideoItem.value
        if (currentPosition != null &&
            video != null &&
            video.isEpisodeOrMovie() &&
            channelCompatibilityProvider.playNextChannelSupportedAndEnabled &&
            playheadCurrentPosition != currentPosition
        ) {
            channelsController.updateWatchNextChannelProgram(
                video.mgid,
                currentPosition.toInt(),
                video.durationInMillis.toInt()
            )
            playheadCurrentPosition = currentPosition
        }
    }

    private fun VideoItem.isEpisodeOrMovie() =
        videoType == VideoType.EPISODE || videoType == VideoType.MOVIE

    // Returns early when no item is loaded, and live items never advance. For other items,
    // watch-next is updated, then the next item is loaded automatically (not by the user). Only a
    // NoMore result tries to finish here; any other result is played when it arrives through the
    // content stream in observeContent.
    private fun handleVideoFinishedState() {
        val isLive = currentVideoItem.value?.isLive ?: return

        if (!isLive) {
            updateWatchNextChannelIfPossible()
            disposables += playerContent.loadNextItem(fromUser = false)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        if (it is PlayerContent.NextItemResult.NoMore) {
                            finishActivityIfPossible()
                        }
                    }
                )
        }
    }

    // Reloads now and plays at the next onResume through playOnResumeRequired.
    private fun reloadAndPlay() {
        player.reloadSession(false)
        playOnResumeRequired = true
    }

    // Watch-next is updated before pausing so the reported position is the one reached just before
    // the pause.
    private fun pausePlayer(shouldStopInternalMediaPlayer: Boolean) {
        updateWatchNextChannelIfPossible()
        player.onViewPaused(shouldStopInternalMediaPlayer)
    }

    // Title and subtitle follow each content change on the main thread, separately from the video
    // item pipeline in observeContent.
    private fun observeContentToUpdateMetadata() {
        disposables += playerContent.contentChangeObservable
            .observeOnMain()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    _title.value = it.title
                    _subtitle.value = it.subtitle
                }
            )
    }

    // Acts only when the screen was opened with a game preroll argument. The collection runs in
    // viewModelScope, so it stops when the view model is cleared. Each ad pod end calls
    // onGamePrerollFinished, so several pods would fire it several times.
    fun observeGamePrerollWatched(player: com.quadafen.android.player.events.Player) {
        if (defaultVideoArgument !is VideoActivityArgument.GamePrerollArgument) return

        viewModelScope.launch {
            player.events.collect { event ->
                if (event is AdPodEvent.End) {
                    onGamePrerollFinished()
                }
            }
        }
    }

    // Hides the controls and turns them off before signalling the view that the preroll is done.
    internal fun onGamePrerollFinished() {
        controlsClientController.hideControls()
        controlsClientController.turnOffControls()
        gamePrerollFinishedEvent.call()
    }
}
