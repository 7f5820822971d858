/*
 * Reporting hooks for the recommendations tray and single recommendations, each tied to the video
 * currently playing.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface RecommendationsReporter {
    fun onRecommendationsTrayDisplayed(
        videoItem: VideoItem,
        recommendedVideoItems: List<VideoItem>
    )
    /**
     * itemPosition is nullable, so a click may be reported without a position.
     */
    fun onRecommendationItemClick(current: VideoItem, recommended: VideoItem, itemPosition: Int?)
    fun onRecommendationShowClick(videoItem: VideoItem)
    fun onRecommendationHideClick(videoItem: VideoItem)
    fun onRecommendationsTrayDismissed(videoItem: VideoItem)
    /**
     * recommendedVideoItem is nullable, so a display can be reported without one.
     */
    fun onSingleRecommendationDisplayed(videoItem: VideoItem, recommendedVideoItem: VideoItem?)
    fun onSingleRecommendationDismissed(videoItem: VideoItem)
}
