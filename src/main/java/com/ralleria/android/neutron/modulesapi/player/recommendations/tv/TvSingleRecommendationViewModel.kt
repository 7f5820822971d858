/*
 * Declares the state and actions that a TV screen showing one recommendation observes and calls,
 * on top of the shared recommendation and visibility-publishing contracts. Changing values come as
 * LiveData for the view to observe, while the display size is exposed as plain integers.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations.tv

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationViewModel

interface TvSingleRecommendationViewModel : RecommendationViewModel, VisibilityPublisher {
    /**
     * Nullable, unlike posterUrl, so observers must handle a missing background image.
     */
    val backgroundPosterUrl: LiveData<String?>
    val posterUrl: LiveData<String>
    val title: LiveData<String>
    val recommendedItemDetails: LiveData<String>
    val currentlyWatchingItemDetails: LiveData<IText>
    val description: LiveData<String?>
    val displayWidthInPx: Int
    val displayHeightInPx: Int
    val areDetailsVisible: LiveData<Boolean>
    val shouldFocusWatchNowButton: LiveData<Boolean>
    val videoThumbnailFocused: LiveData<Boolean>
    val videoThumbnailScale: LiveData<Float>
    /**
     * The focus handler itself is observable, so the view installs whichever listener is current
     * rather than a fixed one.
     */
    val videoThumbnailFocusChangeListener: LiveData<(Boolean) -> Unit>
    fun onWatchNowClicked()
    fun restoreFullScreenPlayer()
    fun onViewStopped()
}
