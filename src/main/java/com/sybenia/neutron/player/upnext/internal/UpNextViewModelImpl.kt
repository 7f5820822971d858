/*
 * Drives the player's up-next overlay. It tracks the current video and shows or hides the overlay
 * when the end-action manager emits UP_NEXT or HIDE. On each progress tick it refreshes the
 * countdown text, and once the countdown runs out while the overlay is visible it loads the next
 * item. Three Rx subscriptions started in init all call main-thread handlers that share
 * currentVideoItem and the LiveData fields, and all are disposed in onCleared. setVisible is the
 * only writer of visible and pairs each change with turning player controls off or back on.
 */
package com.sybenia.neutron.player.upnext.internal

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.neutron.upnext.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscribeBy as subscribeWithCallbacks
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.playplex.domain.model.universalitem.EntityType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class UpNextViewModelImpl @Inject constructor(
    private val controlsClientController: MediaControlsClientController,
    private val upNextCountdownProvider: dagger.Lazy<UpNextCountdownProvider>,
    private val upNextReporter: UpNextReporter,
    private val endActionManager: EndActionManager,
    private val playerContent: PlayerContent,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility,
) : ViewModel(), UpNextViewModel {
    /**
     * Set only by the content-change stream; while null, reporter calls are skipped and the string
     * pickers fall back to the generic video wording.
     */
    private var currentVideoItem: VideoItem? = null
    private val disposables = CompositeDisposable()
    override val visible: MutableLiveData<Boolean> = MutableLiveData(false)
    override val upNextInSecondsText: MutableLiveData<IText> = MutableLiveData(Text.of(""))
    override val upNextHideText: MutableLiveData<IText> = MutableLiveData(Text.of(""))
    override var isActivityInPIPMode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * With no item or no closing credits time, Long.MAX_VALUE is handed to the countdown provider
     * instead.
     */
    private val currentClosingCreditsTimeInMillis: Long
        get() = currentVideoItem?.closingCreditsTime?.milliseconds ?: Long.MAX_VALUE

    /**
     * Recomputed on every read, so each call reaches the provider again; dagger.Lazy defers
     * creating the provider until the first read.
     */
    private val upNextRemainingCountdownMillis: RemainingCountdown
        get() = upNextCountdownProvider.get().getRemainingTimeInMillis(currentClosingCreditsTimeInMillis)

    init {
        observeCurrentVideo()
        observeVideoEndActionEvent()
        observeProgressChanges()
    }

    /**
     * The click is reported for the item still current before the next item is requested.
     */
    override fun onUpNextButtonClicked() {
        currentVideoItem?.let { upNextReporter.onShowNextVideoClicked(it) }
        goToUpNextItemOrCompleteIfPossible(fromUser = true)
    }

    override fun onOutsideOfOverlayClicked() {
        setVisible(false)
        currentVideoItem?.let { upNextReporter.onOutsideOverlayClicked(it) }
    }

    override fun onShowCreditsButtonClicked() {
        setVisible(false)
        currentVideoItem?.let { upNextReporter.onViewCreditsClicked(it) }
    }

    override fun onViewStopped() {
        setVisible(false)
    }

    /**
     * Clearing the composite stops all three observers and any pending next-item load.
     */
    override fun onCleared() {
        disposables.clear()
    }

    private fun updateUpNextView() {
        updateUpNextText(upNextRemainingCountdownMillis.millis)
        // Auto-advance needs the overlay visible, a countdown that is not EndItem, and zero or
        // negative milliseconds left. Because the advance hides the overlay first, later ticks
        // cannot fire it again until the overlay is shown once more.
        if (visible.value == true && upNextRemainingCountdownMillis !is RemainingCountdown.EndItem && upNextRemainingCountdownMillis.millis < 1) {
            goToUpNextItemOrCompleteIfPossible(fromUser = false)
        }
    }

    override fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        super.onActivityPIPModeChanged(isInPIPMode)
        // The end-action observer reads this value and ignores UP_NEXT and HIDE while it is true.
        isActivityInPIPMode.value = isInPIPMode
    }

    /**
     * Showing also refreshes the hide label, reports the display together with the next item, and
     * hides and disables the controls. Hiding only re-enables them.
     */
    override fun setVisible(visible: Boolean) {
        this.visible.value = visible
        videoEndActionOverlaysVisibility.notifyUpNextVisible(visible)
        if (visible) {
            updateUpNextHideText()
            currentVideoItem?.let { upNextReporter.onUpNextOverlayDisplayed(it, playerContent.nextVideoItem) }
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
    }

    /**
     * Hiding before the load stops the progress handler from requesting the next item a second
     * time. Load errors are only logged.
     */
    private fun goToUpNextItemOrCompleteIfPossible(fromUser: Boolean) {
        setVisible(false)
        disposables += playerContent.loadNextItem(fromUser).subscribeBy(
            onError = {
                onGoToUpNextItemError(it)
            })
    }

    /**
     * Worked example: 4,100 ms becomes 5,000 and shows 5 s, while 4,000 ms becomes 4,900 and shows
     * 4 s.
     */
    private fun updateUpNextText(upNextInMillis: Long) {
        // 900 ms are added so the displayed seconds are rounded up
        val upNextInSeconds = upNextInMillis.plus(900L).toSeconds()
        upNextInSecondsText.value = Text.of(
            getUpNextItemStringId(),
            mapOf("seconds" to Text.of(upNextInSeconds.toString()))
        )
    }

    @StringRes
    private fun getUpNextItemStringId(): Int {
        // Only Episode items get the episode wording; any other type, or no item, gets the video
        // wording.
        return if (currentVideoItem?.type == EntityType.Episode) {
            R.string.upnext_new_episode_in_seconds
        } else {
            R.string.upnext_new_video_in_seconds
        }
    }

    private fun updateUpNextHideText() {
        upNextHideText.value = Text.of(getUpNextHideStringId())
    }

    @StringRes
    private fun getUpNextHideStringId(): Int {
        // Episodes offer viewing credits as the dismiss action; everything else gets a plain hide
        // label.
        return if (currentVideoItem?.type == EntityType.Episode) {
            R.string.upnext_view_credits
        } else {
            R.string.upnext_hide
        }
    }

    private fun observeCurrentVideo() {
        // distinctUntilChanged drops an item equal to the previous one, and completion of the
        // stream hides the overlay.
        disposables += playerContent
            .contentChangeObservable
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext {
                onNewContentLoaded(it)
            }.subscribeWithCallbacks(onComplete = {
                setVisible(false)
            })
    }

    private fun observeVideoEndActionEvent() {
        // Any other action is filtered out before reaching the main thread.
        disposables += endActionManager.currentAction
            .filter { isVideoEndActionEvent(it) }
            .observeOnMain()
            .subscribeBy(onNext = { action ->
                if (isActivityInPIPMode.value == false) {
                    setVisible(action != EndAction.HIDE)
                }
            })
    }

    private fun observeProgressChanges() {
        // An error is logged and ends this subscription, so the countdown and auto-advance stop
        // updating afterwards.
        disposables += videoPlayerEventBus
            .onProgress
            .observeOnMain()
            .subscribeBy(
                onError = { onProgressError(it) },
                onNext = { updateUpNextView() })
    }

    private fun onNewContentLoaded(newViewItem: VideoItem) {
        currentVideoItem = newViewItem
    }

    private fun isVideoEndActionEvent(action: EndAction) = action == EndAction.UP_NEXT || action == EndAction.HIDE

    private fun onGoToUpNextItemError(throwable: Throwable) = Timber.e(throwable)

    private fun onProgressError(throwable: Throwable) = Timber.e(throwable)
}

/**
 * The conversion truncates, so 1,999 ms gives 1.
 */
private fun Long.toSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)
