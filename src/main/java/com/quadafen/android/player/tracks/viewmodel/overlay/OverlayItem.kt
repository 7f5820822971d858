package com.quadafen.android.player.tracks.viewmodel.overlay

import androidx.recyclerview.widget.DiffUtil
import com.quadafen.android.player.events.TrackApi
import com.quadafen.android.player.events.data.tracks.AudioTrackData
import com.quadafen.android.player.events.data.tracks.SubtitleTrackData
import com.quadafen.android.player.events.data.tracks.TrackData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A row of the track selection overlay: the track's name, whether it is selected, and what
 * choosing it does.
 */
interface OverlayItem {
    val id: String
    val label: String
    val selected: Boolean

    fun onClick()
}

data class AudioTrackOverlayItem(
    override val id: String,
    override val label: String,
    override val selected: Boolean,
    private val select: () -> Unit
) : OverlayItem {
    override fun onClick() = select()
}

data class SubtitleTrackOverlayItem(
    override val id: String,
    override val label: String,
    override val selected: Boolean,
    private val select: () -> Unit
) : OverlayItem {
    override fun onClick() = select()
}

/**
 * Rows are the same when their ids are; their content is the same when label and selection are.
 */
class OverlayItemDiffCallback(
    private val oldList: List<OverlayItem>,
    private val newList: List<OverlayItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].label == newList[newItemPosition].label &&
            oldList[oldItemPosition].selected == newList[newItemPosition].selected
}

/**
 * One row an audio track; choosing a row selects its track through [trackApi].
 */
internal fun toAudioTrackOverlayItems(
    trackData: TrackData,
    trackApi: TrackApi,
    scope: CoroutineScope
): List<AudioTrackOverlayItem> = trackData.audioTracks.map { track: AudioTrackData ->
    AudioTrackOverlayItem(
        id = track.id.value,
        label = track.label.value.ifBlank { track.language.value },
        selected = track == trackData.selectedAudioTrack
    ) { scope.launch { trackApi.setAudioTrack(track.id.value) } }
}

/**
 * One row a subtitle track, the off track included; choosing a row selects its track.
 */
internal fun toSubtitleTrackOverlayItems(
    trackData: TrackData,
    trackApi: TrackApi,
    scope: CoroutineScope
): List<SubtitleTrackOverlayItem> = trackData.subtitleTracks.map { track: SubtitleTrackData ->
    SubtitleTrackOverlayItem(
        id = track.id.value,
        label = track.label.value.ifBlank { track.language.value },
        selected = track == trackData.selectedSubtitleTrack
    ) { scope.launch { trackApi.setSubtitleTrack(track.id.value) } }
}
