/*
 * Tracks whether the recommendation, up-sell end card and up-next overlays are showing, as three
 * flags that start false and are set by their notify calls.
 */
package com.sybenia.android.neutron.player.endactions.commons.internal.finish

import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import javax.inject.Inject

class VideoEndActionOverlaysVisibilityImpl @Inject constructor() : VideoEndActionOverlaysVisibility {

    private var recommendationVisible = false
    private var upSellEndCardVisible = false
    private var upNextVisible = false

    override fun notifyRecommendationVisible(visible: Boolean) {
        recommendationVisible = visible
    }

    override fun notifyUpSellEndCardVisible(visible: Boolean) {
        upSellEndCardVisible = visible
    }

    override fun notifyUpNextVisible(visible: Boolean) {
        upNextVisible = visible
    }

    /**
     * Reads only the latest notified values, so callers must report hiding as well as showing, or
     * a stale true keeps this false.
     */
    override val areAllBlockingOverlaysInvisible: Boolean
        get() = !recommendationVisible && !upSellEndCardVisible && !upNextVisible
}
