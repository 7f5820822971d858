/*
 * View model contract for the player while in picture-in-picture: it exposes error events, whether
 * an ad is showing, and the current player state as LiveData, and takes mode changes, errors and
 * play or pause requests.
 */
package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.quadafen.util.ErrorCallToAction

interface PictureInPicturePlayerViewModel : ExternalViewModel {

    /**
     * Void? payload: the event carries no data, only that an error happened.
     */
    val errorEvent: SingleLiveEvent<Void?>
    val isAd: LiveData<Boolean>
    val currentVideoPlayerState: LiveData<VideoPlayerEvent>

    fun onPictureInPictureModeChange(isInPictureInPictureMode: Boolean)

    fun onError(errorCallToAction: ErrorCallToAction)

    fun playAndPausePlayer(shouldPlay: Boolean)
}
