package com.ralleria.android.neutron.player.mediator.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.api.video.event.ContentEvent
import javax.inject.Inject

/**
 * Captions count as available while the loaded content reports a text track; a new load clears
 * it until the player reports again.
 */
class ClosedCaptionsAvailabilityDelegate @Inject constructor() : VMNPlayerDelegateBase() {

    private val _captionsAvailable = MutableLiveData(false)
    val captionsAvailable: LiveData<Boolean> = _captionsAvailable

    override fun willLoadContentItem() {
        _captionsAvailable.postValue(false)
    }

    override fun onContentEvent(event: ContentEvent) {
        if (event.type == ContentEvent.Type.INFO) {
            _captionsAvailable.postValue(event.textTrack.isNotEmpty())
        }
    }
}
