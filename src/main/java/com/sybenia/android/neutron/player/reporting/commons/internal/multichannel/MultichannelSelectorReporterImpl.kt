/*
 * Turns multichannel selector UI events into analytics reports and keeps no state between calls.
 * Showing the selector sends one report to the tracker. Choosing a channel sends a clicked report
 * about the chosen channel and then a navigation-clicked event. The browse and hide buttons send
 * only a navigation-clicked event. Every navigation event goes through sendNavigationClickedEvent,
 * which builds the page view from the video item passed to it.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.multichannel

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class MultichannelSelectorReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val pageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : MultichannelSelectorReporter {

    override fun onChannelsShown(currentlyPlayingItem: VideoItem) {
        val report = MultichannelSelectorShownReport(
            currentlyPlayingItem.mgid,
            currentlyPlayingItem.videoDescriptor,
            currentlyPlayingItem.title,
            currentlyPlayingItem.seriesTitle,
            currentlyPlayingItem.type
        )

        tracker.report(report)
    }

    override fun onChannelChanged(
        destination: String?,
        itemPosition: Int?,
        selectedChannel: VideoItem,
        currentVideo: VideoItem
    ) {
        // Describes the selected channel, not the one currently playing; destination and
        // itemPosition may be null and are passed on unchanged.
        val selectedChannelReport = MultichannelSelectorChannelClickedReport(
            selectedChannel.mgid,
            destination,
            itemPosition,
            selectedChannel.videoDescriptor,
            selectedChannel.title,
            selectedChannel.seriesTitle,
            selectedChannel.type
        )

        tracker.report(selectedChannelReport)

        // The page view comes from currentVideo, the page the user was on, while the target entity
        // is the chosen channel's mgid under the "tile" label, so the event links the old page to
        // the new channel.
        sendNavigationClickedEvent(
            videoItem = currentVideo,
            itemClicked = UiElement.NavigationItem(selectedChannel.mgid, "tile")
        )
    }

    override fun onBrowseChannelsPressed(currentlyPlayingItem: VideoItem) {
        // Button presses carry only an element label and no target entity, because no channel is
        // chosen yet.
        sendNavigationClickedEvent(
            videoItem = currentlyPlayingItem,
            itemClicked = UiElement.NavigationItem(itemClicked = "browse-channels")
        )
    }

    override fun onHideChannelsPressed(currentlyPlayingItem: VideoItem) {
        sendNavigationClickedEvent(
            videoItem = currentlyPlayingItem,
            itemClicked = UiElement.NavigationItem(itemClicked = "hide-channels")
        )
    }

    /**
     * A new page view is built on each call from pageDataFactory.create(videoItem) with no overlay
     * type, unlike the recommendations reporter.
     */
    private fun sendNavigationClickedEvent(
        videoItem: VideoItem,
        itemClicked: UiElement.NavigationItem,
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(pageDataFactory.create(videoItem)),
            elementRef = itemClicked
        )
    }
}
