/*
 * Data-binding model over the receiver's RemoteMediaClient. Every property reads the client again
 * each time the view binds it, so nothing is cached. Each click handler reports the click before
 * it acts.
 */
package com.quadafen.playplex.cast.internal.mediaroutedialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.quadafen.playplex.cast.R

/**
 * What the cast device dialog shows: the receiver's current media (title, subtitle, image) and a
 * play/pause button, or the "no media" message when nothing is loaded.
 */
class MediaRouteViewModel(
    private val context: Context,
    private val remoteMediaClient: RemoteMediaClient?,
    private val reporter: MediaRouteReporter,
    private val onShowExpandedControls: () -> Unit
) : BaseObservable() {

    private val metadata: MediaMetadata?
        get() = remoteMediaClient?.mediaInfo?.metadata

    /**
     * Needs both a media session and media info; a null client counts as no media, which hides the
     * metadata and shows the no-media message.
     */
    private val hasMedia: Boolean
        get() = remoteMediaClient?.hasMediaSession() == true && remoteMediaClient.mediaInfo != null

    val title: String?
        get() = metadata?.getString(MediaMetadata.KEY_TITLE)

    val subtitle: String?
        get() = metadata?.getString(MediaMetadata.KEY_SUBTITLE)

    /**
     * Only the first image of the metadata is used; null when there are no images or no metadata.
     */
    val imageUrl: String?
        get() = metadata?.images?.firstOrNull()?.url?.toString()

    val metadataVisibility: Int
        get() = if (hasMedia) View.VISIBLE else View.GONE

    val noMediaMessageVisibility: Int
        get() = if (hasMedia) View.GONE else View.VISIBLE

    /**
     * Without a client, or while the client is not playing, the play icon is shown.
     */
    val playbackButton: Drawable?
        get() = AppCompatResources.getDrawable(
            context,
            if (remoteMediaClient?.isPlaying == true) R.drawable.cast_icon_pause else R.drawable.cast_icon_play
        )

    fun onImageClicked() {
        reporter.reportImageClicked()
        onShowExpandedControls()
    }

    fun onPlaybackButtonClicked() {
        reporter.reportPlaybackButtonClicked()
        remoteMediaClient?.togglePlayback()
        // notifyChange makes the binding read every property again after the toggle.
        notifyChange()
    }
}
