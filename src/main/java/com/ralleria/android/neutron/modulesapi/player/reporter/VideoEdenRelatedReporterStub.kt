/*
 * Implements the reporter with empty bodies and an injectable no-argument constructor, for setups
 * where nothing should be reported. Its three overrides do nothing, like the interface defaults it
 * inherits for every other hook.
 */
package com.ralleria.android.neutron.modulesapi.player.reporter

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject

class VideoEdenRelatedReporterStub @Inject constructor() : VideoEdenRelatedReporter {

    override fun reportOverlayDisplayed(videoItem: VideoItem, overlayType: OverlayType) {
        // no-op
    }

    override fun onError(errorCode: ErrorCallToAction, videoItem: VideoItem?) {
        // no-op
    }

    override fun onError(errorCode: ErrorCallToAction, seriesItem: UniversalItem) {
        // no-op
    }
}
