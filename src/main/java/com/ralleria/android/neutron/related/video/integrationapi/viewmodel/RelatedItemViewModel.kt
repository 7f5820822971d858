package com.ralleria.android.neutron.related.video.integrationapi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One related video in the player's tray: its poster, title and length, and whether it is the
 * video selected in the tray. Selecting it tells the tray's shared state.
 */
class RelatedItemViewModel(
    val videoItem: VideoItem,
    private val sharedStatePublisher: RelatedSharedState.Publisher
) {
    val title: String = videoItem.title

    val background: String = videoItem.posterUrl

    val durationVisible: Boolean = videoItem.durationInMillis > 0

    /**
     * The length as m:ss, or h:mm:ss from an hour on.
     */
    val formattedDurationProvider: () -> String = {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(videoItem.durationInMillis)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }

    val selected: LiveData<Boolean> = sharedStatePublisher.state.map { it.selectedItem == videoItem }

    fun onSelected() {
        sharedStatePublisher.onItemSelected(videoItem, fromUser = true)
    }
}
