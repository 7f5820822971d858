/*
 * Defines the contract between the player upsell overlay view and its view model. Display size and
 * LiveData fields feed the view, the SingleLiveEvent fields carry one-shot close and clickthrough
 * events back out, and the view reports clicks and stop through the callback methods. It also
 * inherits the screen-overlay and visibility-publisher contracts.
 */
package com.ralleria.android.neutron.modulesapi.player.upsell.mobile

import androidx.lifecycle.LiveData

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface PlayerUpsellViewModel : ScreenOverlayViewModel, VisibilityPublisher {

    //region inputs for the view
    val displayWidthInPx: Int
    val displayHeightInPx: Int

    val backgroundImageUrl: LiveData<String>
    val logoUrl: LiveData<String>
    val title: LiveData<String>
    val description: LiveData<String>
    val buttonText: LiveData<String>
    val buttonClickthroughUrl: LiveData<String>
    val shrunkPlayerAccessibilityDescription: LiveData<IText>

    /**
     * Void admits only null, so this event carries no payload.
     */
    val onCloseButtonClicked: SingleLiveEvent<Void>
    /**
     * Carries a String with each clickthrough event.
     */
    val clickthroughButtonClicked: SingleLiveEvent<String>
    //endregion

    //region callbacks from the view
    fun closeButtonClicked()
    fun clickthroughButtonClicked()
    fun onVideoThumbnailClicked()

    fun onViewStopped()
    //endregion
}
