/*
 * Overlay view model contract that hides the overlay when the activity enters picture-in-picture.
 */
package com.ralleria.android.neutron.modulesapi.player

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

interface ScreenOverlayViewModel : ExternalViewModel {

    var isActivityInPIPMode: MutableLiveData<Boolean>

    fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        if (isInPIPMode) {
            setVisible(visible = false)
        }
    }

    /**
     * Empty by default, so the PIP hide has no effect unless an implementer overrides this.
     */
    fun setVisible(visible: Boolean) {}

}
