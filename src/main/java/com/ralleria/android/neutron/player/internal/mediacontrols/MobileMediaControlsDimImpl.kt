/*
 * Shows the controls dim view only while controls are showing and content controls are active,
 * keeping the active flag separately until a visibility update asks for it.
 */
package com.ralleria.android.neutron.player.internal.mediacontrols

import android.view.View
import androidx.core.view.isVisible
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDim
import com.ralleria.android.neutron.player.R

class MobileMediaControlsDimImpl(view: View) : MediaControlsDim {

    private val controlsDim: View = view.findViewById(R.id.controls_dim)

    private var contentControlsActive = false

    override fun setContentControlsActive(active: Boolean) {
        contentControlsActive = active
    }

    override fun updateControlsDimVisibility(isShowing: Boolean) {
        // The posted lambda reads the flag when it runs, not when this method is called, so a flag
        // change made in between still takes effect.
        controlsDim.post {
            controlsDim.isVisible = isShowing && contentControlsActive
        }
    }
}
