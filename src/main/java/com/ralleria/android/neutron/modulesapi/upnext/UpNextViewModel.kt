/*
 * Declares the up-next overlay contract: two LiveData texts for the view to observe, plus click
 * and view-stopped callbacks, on top of the screen-overlay and visibility-publisher contracts.
 */
package com.ralleria.android.neutron.modulesapi.upnext

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface UpNextViewModel : ScreenOverlayViewModel, VisibilityPublisher {

    val upNextHideText: LiveData<IText>
    val upNextInSecondsText: LiveData<IText>
    fun onUpNextButtonClicked()
    fun onShowCreditsButtonClicked()
    fun onOutsideOfOverlayClicked()
    fun onViewStopped()
}
