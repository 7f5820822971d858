/*
 * Drives the upsell end card shown over the player when a video ends. Each content change records
 * the current video item and loads its end card through the use case. The result is stored in the
 * shared holder and split into LiveData fields for the view. Visibility changes on end-action
 * events, user clicks and the view stopping. Each change also toggles media controls, informs the
 * overlay visibility notifier and sends reports. Both Rx subscriptions share one disposable bag
 * that is cleared in onCleared.
 */
package com.sybenia.neutron.android.player.upsell.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.player.commons.ui.R
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel
import com.ralleria.android.neutron.modulesapi.upsell.UpSellEndCardReporter
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.extensions.background
import com.quadafen.playplex.domain.model.universalitem.extensions.button
import com.quadafen.playplex.domain.model.universalitem.extensions.showLogo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
internal class PlayerUpsellViewModelImpl @Inject constructor(
    private val getUpsellEndcardUseCase: GetUpsellEndcardUseCase,
    private val displayInfo: DisplayInfo,
    private val controlsClientController: MediaControlsClientController,
    private val reporter: UpSellEndCardReporter,
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility,
    private val endActionManager: EndActionManager,
    private val upsellEndCardHolder: UpsellEndCardHolder,
    playerContent: PlayerContent,
) : ViewModel(),
    PlayerUpsellViewModel {

    private val disposables = CompositeDisposable()

    override var isActivityInPIPMode: MutableLiveData<Boolean> = MutableLiveData(false)
    override val visible: MutableLiveData<Boolean> = MutableLiveData(false)

    override val backgroundImageUrl: MutableLiveData<String> = MutableLiveData()
    override val logoUrl: MutableLiveData<String> = MutableLiveData()
    override val title: MutableLiveData<String> = MutableLiveData()
    override val description: MutableLiveData<String> = MutableLiveData()

    override val buttonText: MutableLiveData<String> = MutableLiveData()

    override val buttonClickthroughUrl: MutableLiveData<String> = MutableLiveData()
    override val clickthroughButtonClicked: SingleLiveEvent<String> = SingleLiveEvent()
    override val onCloseButtonClicked: SingleLiveEvent<Void> = SingleLiveEvent()

    private var upsellEndcard: UniversalItemsFeed = UniversalItemsFeed.EMPTY
    /**
     * Set by the first content emission; every method that reports with it (setVisible(true),
     * clicks, dismissals) requires that emission to have happened, as reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentVideoItem: VideoItem

    override val displayHeightInPx get() = displayInfo.orientedDisplayHeight
    override val displayWidthInPx get() = displayInfo.orientedDisplayWidth

    @Suppress("Unused")
    override val shrunkPlayerAccessibilityDescription: LiveData<IText> =
        visible.map {
            // The shrunk player gets an accessibility description only while the card is visible,
            // and empty text otherwise.
            if (it) Text.of(R.string.upsell_shrunk_player_cont_desc) else Text.empty()
        }

    init {
        // Both subscriptions start at construction and are held in disposables until onCleared.
        observeVideoItem(playerContent.contentChangeObservable)
        observeVideoEndActionEvent()
    }

    private fun observeVideoItem(observable: Observable<VideoItem>) {
        // upsell promo observable
        disposables += observable
            .flatMapSingle {
                // Stored before the load starts, so later reports refer to the item whose card is
                // being loaded.
                currentVideoItem = it
                getUpsellEndcardUseCase.execute(it)
            }
            .doOnNext {
                // Runs before the subscriber's onNext. There, a missing background, logo, title or
                // copy posts an empty string, while a missing button leaves the previous button
                // text and url in place.
                upsellEndcard = it
                // Publishing here is what lets UpsellAvailabilityDetector, and through it
                // ShouldShowUpsellUseCase, see the loaded card.
                upsellEndCardHolder.value = it
            }
            .subscribeBy(
                onError = {
                    Timber.e(it, "Could not load Upsell Promo")
                    upsellEndcard = UniversalItemsFeed.EMPTY
                },
                onNext = { promo ->
                    backgroundImageUrl.postValue(promo.background?.url ?: "")
                    logoUrl.postValue(promo.showLogo?.url ?: "")
                    title.postValue(promo.title ?: "")
                    description.postValue(promo.copy ?: "")

                    promo.button?.copy?.let { buttonText.postValue(it) }
                    promo.button?.url?.let { buttonClickthroughUrl.postValue(it) }
                }
            )
    }

    override fun onVideoThumbnailClicked() {
        setVisible(false)
        // Reports the dismissal with true, unlike the false sent from onCleared.
        reporter.onUpsellEndCardDismissed(currentVideoItem, true)
    }

    override fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        super.onActivityPIPModeChanged(isInPIPMode)
        // Uses the value setter, so it must run on the main thread; the end-action observer reads
        // this flag to skip showing in picture-in-picture.
        isActivityInPIPMode.value = isInPIPMode
    }

    override fun setVisible(visible: Boolean) {
        // postValue updates the flag later on the main thread, while the notifier, controls and
        // reporter below are called at once.
        this.visible.postValue(visible)
        videoEndActionOverlaysVisibility.notifyUpSellEndCardVisible(visible)
        if (visible) {
            // Showing hides and then disables the controls, and it reports a display on every
            // call, even when already visible; hiding only re-enables the controls.
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
            reporter.onUpsellEndCardDisplayed(currentVideoItem)
        } else {
            controlsClientController.turnOnControls()
        }
    }

    override fun clickthroughButtonClicked() {
        buttonClickthroughUrl.value?.let {
            // The event fires only when a clickthrough url was loaded, but the CTA report below is
            // sent either way, possibly with a null url.
            clickthroughButtonClicked.postValue(it)
        }
        reporter.onCTAClicked(buttonClickthroughUrl.value, currentVideoItem)
    }

    override fun closeButtonClicked() {
        reporter.onCloseButtonClicked(currentVideoItem)
        // Reports first, then emits the close event; visibility is left for the observer to
        // change.
        onCloseButtonClicked.call()
    }

    override fun onCleared() {
        disposables.clear()
        sendDismissalReportWhenUpSellEndCardIsVisible()
    }

    private fun sendDismissalReportWhenUpSellEndCardIsVisible() {
        if (visible.value == true) {
            // Sends a dismissal with false only if the card was still visible when the view model
            // is cleared.
            reporter.onUpsellEndCardDismissed(currentVideoItem, false)
        }
    }

    override fun onViewStopped() {
        setVisible(false)
    }

    /**
     * Only UPSELL and HIDE pass the filter, and they are delivered on the main thread. They act
     * only while isActivityInPIPMode is exactly false, so true or null skips them.
     */
    private fun observeVideoEndActionEvent() {
        disposables +=
            endActionManager.currentAction
                .filter { it == EndAction.UPSELL || it == EndAction.HIDE }
                .observeOnMain()
                .subscribeBy { endAction ->
                    if (isActivityInPIPMode.value == false) {
                        setVisible(
                            when (endAction) {
                                // HIDE hides the card; the filter leaves UPSELL as the only other
                                // case, which shows it.
                                EndAction.HIDE -> false
                                else -> true
                            },
                        )
                    }
                }
    }
}
