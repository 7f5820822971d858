/*
 * Combines two Rx streams, the loaded recommendations and the end action manager's current action,
 * into LiveData that the tray views observe. setVisible is the only place visibility changes. It
 * also tells the overlays-visibility holder, sets the animation state, switches the media controls
 * off or on and reports the display. The views call back for slide, close, card and touch-panel
 * clicks, while onViewStopped and onViewStarted hide the tray while the screen is stopped and
 * restore it afterwards. onCleared clears the subscriptions and disposes PlayerRecommendations.
 */
package com.ralleria.android.neutron.recommended.internal.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.CloseButtonClickedEvent
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayAnimationState
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsAdapterItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import com.ralleria.android.neutron.recommended.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * The recommendations tray of the player screen: shown, expanded, when the end action manager
 * picks the multiple recommendations; the slide button collapses and expands it, a card plays its
 * item, the close button closes the player.
 */
@HiltViewModel
class RecommendationsTrayViewModelImpl @Inject constructor(
    private val playerRecommendations: PlayerRecommendations,
    private val playerContent: PlayerContent,
    private val endActionManager: EndActionManager,
    private val recommendationsReporter: RecommendationsReporter,
    private val controlsClientController: MediaControlsClientController,
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility
) : ViewModel(), RecommendationsTrayViewModel {

    /**
     * Holds both init subscriptions, which onCleared clears.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last loaded list. Showing on MULTI_RECOMMENDATIONS requires it to be non-empty, and the
     * display and click reports take their items and positions from it.
     */
    private var recommendations: List<RecommendationsItem> = emptyList()
    /**
     * Captured in onViewStopped before setVisible(false) resets visible, so that onViewStarted can
     * restore it.
     */
    private var visibleBeforeStop = false

    override val visible = MutableLiveData(false)
    /**
     * Changed only by onActivityPIPModeChanged. While it is true, end-action updates leave
     * visibility as it is.
     */
    override var isActivityInPIPMode: MutableLiveData<Boolean> = MutableLiveData(false)
    override val binder = BindingRecyclerViewBinder<RecommendationsAdapterItem>()
    override val items = MutableLiveData<List<RecommendationsAdapterItem>>(emptyList())
    override val recommendationsTrayAnimationState = MutableLiveData<RecommendationsTrayAnimationState>(RecommendationsTrayAnimationState.Hide)
    /**
     * Starts as true, and setVisible(true) sets it back to true each time the tray is shown.
     */
    override val isTrayExpanded = MutableLiveData(true)
    override val isTrayCollapsed: LiveData<Boolean> = isTrayExpanded.map { !it }
    /**
     * The gradient and the close button are shown exactly when the tray is expanded, because they
     * share this LiveData.
     */
    override val isBackgroundGradientVisible: LiveData<Boolean> = isTrayExpanded
    override val isCloseButtonVisible: LiveData<Boolean> = isTrayExpanded
    /**
     * True only while the tray is shown and expanded; a shown but collapsed tray gives false.
     */
    override val areRecommendationsVisibleToUser: Boolean
        get() = visible.value == true && isTrayExpanded.value == true
    /**
     * Empty text until recommendations load.
     */
    override val moreLikeLabel = MutableLiveData<IText>(Text.of(""))
    override val closePlayerButtonClicked = SingleLiveEvent<CloseButtonClickedEvent>()
    /**
     * Read once at construction from the system resources, so this is the whole display's height
     * in pixels and is not updated later.
     */
    override val displayHeightInPx: Int = Resources.getSystem().displayMetrics.heightPixels

    init {
        // Results are delivered on the main thread because onRecommendationsLoaded sets LiveData
        // values directly. An error is logged and ends the subscription.
        disposables += playerRecommendations.recommendationsObservable
            .observeOnMain()
            .subscribeBy(onError = { Timber.e(it) }, onNext = ::onRecommendationsLoaded)
        // Only these two actions pass, so any other action leaves the tray as it is.
        disposables += endActionManager.currentAction
            .filter { it == EndAction.MULTI_RECOMMENDATIONS || it == EndAction.HIDE }
            .observeOnMain()
            .subscribeBy(onError = { Timber.e(it) }, onNext = { action ->
                if (isActivityInPIPMode.value != true) {
                    // MULTI_RECOMMENDATIONS with an empty list hides instead of showing. If the
                    // action arrives before the list has loaded, the tray stays hidden, because a
                    // later load does not call setVisible.
                    setVisible(action == EndAction.MULTI_RECOMMENDATIONS && recommendations.isNotEmpty())
                }
            })
    }

    override fun setVisible(visible: Boolean) {
        // Calls with the current value return early, so they neither notify nor report again and
        // do not toggle the controls. Because visible starts as false, an early setVisible(false)
        // does nothing.
        if (this.visible.value == visible) return
        this.visible.value = visible
        videoEndActionOverlaysVisibility.notifyRecommendationVisible(visible)
        recommendationsTrayAnimationState.value =
            if (visible) RecommendationsTrayAnimationState.Show else RecommendationsTrayAnimationState.Hide
        // Showing expands the tray, hides and turns off the controls, and reports the display with
        // every loaded item, but only when there is a current video.
        if (visible) {
            isTrayExpanded.value = true
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
            currentVideoItem()?.let { current ->
                recommendationsReporter.onRecommendationsTrayDisplayed(current, recommendations.map { it.videoItem })
            }
        } else {
            // Hiding only turns the controls back on; hideRecommendationsAndShowControls also
            // makes them appear.
            controlsClientController.turnOnControls()
        }
    }

    override fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        super.onActivityPIPModeChanged(isInPIPMode)
        // From now on the end-action subscription ignores actions while this is true, including
        // HIDE.
        isActivityInPIPMode.value = isInPIPMode
    }

    override fun onUiReady() {
        // A null expanded state counts as collapsed, so it picks SlideDownAccordingToRatio.
        recommendationsTrayAnimationState.value = if (isTrayExpanded.value == true) {
            RecommendationsTrayAnimationState.SlideUp
        } else {
            RecommendationsTrayAnimationState.SlideDownAccordingToRatio
        }
    }

    override fun onSlideButtonClicked() {
        // Toggles the state, with null counting as collapsed. Since the state starts as true, the
        // first click collapses the tray.
        val expand = isTrayExpanded.value != true
        isTrayExpanded.value = expand
        recommendationsTrayAnimationState.value =
            if (expand) RecommendationsTrayAnimationState.SlideUp else RecommendationsTrayAnimationState.SlideDown
        currentVideoItem()?.let {
            // Reports the direction that was just applied, and only when there is a current video.
            if (expand) recommendationsReporter.onRecommendationShowClick(it) else recommendationsReporter.onRecommendationHideClick(it)
        }
    }

    override fun onClosePlayerButtonClicked() {
        currentVideoItem()?.let { recommendationsReporter.onRecommendationsTrayDismissed(it) }
        // Only emits the event. Leaving the player is up to whatever observes
        // closePlayerButtonClicked.
        closePlayerButtonClicked.value = CloseButtonClickedEvent
    }

    override fun hideRecommendationsAndShowControls() {
        // setVisible(false) turns the controls on, then showControls makes them appear. If the
        // tray was already hidden, setVisible does nothing but the controls are still shown.
        setVisible(false)
        controlsClientController.showControls()
    }

    override fun onViewStarted() {
        // For example, a tray that was visible at stop is shown again on start: it is expanded,
        // the controls are turned off and the display is reported again.
        if (visibleBeforeStop) setVisible(true)
    }

    override fun onViewStopped() {
        // Remembers visibility before hiding. A tray that was hidden at stop stays hidden on
        // start.
        visibleBeforeStop = visible.value == true
        setVisible(false)
    }

    override fun onCleared() {
        // Ends both subscriptions and disposes the scoped PlayerRecommendations, so no loads
        // arrive after the view model is gone.
        disposables.clear()
        playerRecommendations.dispose()
    }

    private fun onRecommendationsLoaded(loaded: List<RecommendationsItem>) {
        recommendations = loaded
        // Each card gets onItemClicked as its click callback.
        items.value = loaded.map { RecommendedAdapterItem(RecommendedItemViewModel(it, ::onItemClicked)) }
        // The label uses the title of the item playing when the list loads. With no current item
        // it is empty text.
        moreLikeLabel.value = currentVideoItem()?.let {
            Text.of(R.string.recommendations_tray_more_like, mapOf("title" to Text.of(it.title)))
        } ?: Text.of("")
    }

    private fun onItemClicked(item: RecommendationsItem) {
        currentVideoItem()?.let { current ->
            recommendationsReporter.onRecommendationItemClick(current, item.videoItem, recommendations.indexOf(item).takeIf { it >= 0 })
        }
        // The tray is hidden, and the controls turned back on, before the chosen item is played.
        setVisible(false)
        playerContent.playNextItem(fromUser = true, videoItem = item.videoItem)
    }

    /**
     * Read at each call, so it reflects the item playing at that moment.
     */
    private fun currentVideoItem() = playerContent.currentVideoItem
}
