/*
 * Plays a raw-resource video in a VideoView and, in center-crop mode, stretches the view so the
 * video fills it without distortion. setVideo builds the resource URI, and on prepare it computes
 * a scale from the video and view sizes before notifying the caller.
 */
package com.sybenia.android.neutron.splash.ui.utils

import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import com.ralleria.android.neutron.commons.ui.VideoScale
import com.ralleria.android.neutron.modulesapi.common.VideoAspectRatioMode

fun VideoView.setVideo(
    videoRawId: Int?,
    aspectRatioMode: VideoAspectRatioMode?,
    onVideoPrepared: () -> Unit,
    onVideoFinished: () -> Unit
) {
    // A null id leaves the view untouched, and no listener is registered, so neither callback ever
    // fires.
    videoRawId?.let {
        val uri = createUri(context.packageName, it)

        setVideoURI(uri)

        // The scale is applied here because the video's dimensions are only known once the player
        // is prepared.
        setOnPreparedListener { mp ->
            keepAspectRatio(this, mp, aspectRatioMode)
            onVideoPrepared()
        }

        setOnCompletionListener {
            onVideoFinished()
        }
    }
}

private fun createUri(packageName: String, videoRawId: Int): Uri {
    return Uri.parse("android.resource://$packageName/$videoRawId")
}

private fun keepAspectRatio(
    videoView: VideoView,
    mp: MediaPlayer,
    aspectRatioMode: VideoAspectRatioMode?
) {
    val transformInfo = getScaleForMode(mp, aspectRatioMode, videoView.width, videoView.height)

    transformInfo?.let {
        videoView.scaleX = it.scaleX
        videoView.scaleY = it.scaleY
    }
}

fun getScaleForMode(
    mediaPlayer: MediaPlayer,
    aspectRatioMode: VideoAspectRatioMode?,
    width: Int,
    height: Int
): VideoScale? {

    return when (aspectRatioMode) {
        VideoAspectRatioMode.CENTER_CROP -> {
            // Example: a 1920x1080 video is about 1.78 and a 1080x1920 view is 0.5625, so diff is
            // about 3.16; since that is at least 1, diff goes to the first VideoScale argument.
            val videoProportion = mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight.toFloat()
            val screenProportion = width.toFloat() / height.toFloat()

            val diff = videoProportion / screenProportion

            if (diff >= 1) VideoScale(diff)
            else VideoScale(scaleY = 1 / diff)
        }

        VideoAspectRatioMode.MATCH_PARENT, null -> null
    }
}
