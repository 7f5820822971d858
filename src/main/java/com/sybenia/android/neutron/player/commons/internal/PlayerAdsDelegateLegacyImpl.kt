/*
 * Tracks the ad that is playing now. A begin callback marks an ad as playing and stores its id,
 * creative reference and clickthrough URL, and sets the playhead to 0. Progress callbacks move the
 * playhead, and each end callback clears all of these. Clickthrough URLs go out through
 * adLaunchEvent. Completed ads and exited pods are reported to the tracker.
 */
package com.sybenia.android.neutron.player.commons.internal

import androidx.lifecycle.MutableLiveData

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport

class PlayerAdsDelegateLegacyImpl(private val tracker: Tracker):
    PlayerAdsDelegate {

    override var currentAdPlayingId: String? = null

    override val isAdPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    override val adLaunchEvent: SingleLiveEvent<String> = SingleLiveEvent()
    override var adPlayhead: Long = 0
    override var adCreativeRef: String? = null

    override var adDestinationUrl: String? = null

    override fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {
        // isAdPlaying changes through postValue, so observers see true later on the main thread.
        // The plain fields below change at once on the calling thread.
        isAdPlaying.postValue(true)
        currentAdPlayingId = adPlaying.id
        adPlayhead = 0L
        adCreativeRef = adPlaying.creativeId
        adDestinationUrl = adPlaying.clickthroughUrl
    }

    override fun didEndAdInstance(
        data: PreparedContentItem.Data,
        adPod: AdPod,
        adPlaying: Ad,
        complete: Boolean
    ) {
        // State is reset for every ended ad; completion is reported only for completed ads.
        isAdPlaying.postValue(false)
        currentAdPlayingId = null
        adPlayhead = 0L
        adCreativeRef = null
        adDestinationUrl = null
        if (complete) {
            tracker.report(VideoAdCompletedReport())
        }
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        // oldPosition is ignored. The playhead keeps the newest position until didEndAdInstance
        // sets it back to 0.
        adPlayhead = newPosition
    }

    override fun instanceClickthroughTriggered(url: String) {
        adLaunchEvent.postValue(url)
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        // When didExitAds is false, the pod ends without any report.
        if (didExitAds) {
            tracker.report(VideoAdsPodCompletedReport())
        }
    }

}
