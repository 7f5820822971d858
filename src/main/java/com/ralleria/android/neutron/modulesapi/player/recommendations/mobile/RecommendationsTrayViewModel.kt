/*
 * View model contract for the mobile recommendations tray. It feeds a RecyclerView through binder
 * and the items LiveData, and publishes animation state, gradient and close-button visibility,
 * collapsed and expanded flags, and the more-like label as LiveData. It receives UI callbacks for
 * readiness, slide and close clicks, and view start and stop, and inherits the overlay and
 * visibility-publishing contracts.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations.mobile

import androidx.lifecycle.LiveData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsAdapterItem

interface RecommendationsTrayViewModel : RecommendationViewModel, VisibilityPublisher {
    val binder: BindingRecyclerViewBinder<RecommendationsAdapterItem>
    val items: LiveData<List<RecommendationsAdapterItem>>
    val recommendationsTrayAnimationState: LiveData<RecommendationsTrayAnimationState>
    val isBackgroundGradientVisible: LiveData<Boolean>
    val isCloseButtonVisible: LiveData<Boolean>
    val isTrayCollapsed: LiveData<Boolean>
    val isTrayExpanded: LiveData<Boolean>
    /**
     * Plain Boolean, not LiveData: read on demand instead of observed.
     */
    val areRecommendationsVisibleToUser: Boolean
    val moreLikeLabel: LiveData<IText>
    /**
     * SingleLiveEvent, so each close click is a one-shot event carrying a CloseButtonClickedEvent.
     */
    val closePlayerButtonClicked: SingleLiveEvent<CloseButtonClickedEvent>
    val displayHeightInPx: Int

    fun onUiReady()
    fun onSlideButtonClicked()
    fun onClosePlayerButtonClicked()
    fun hideRecommendationsAndShowControls()
    fun onViewStarted()
    fun onViewStopped()
}
