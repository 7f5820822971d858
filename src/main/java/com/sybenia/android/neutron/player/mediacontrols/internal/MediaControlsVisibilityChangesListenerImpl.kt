/*
 * Links the media controls' visibility callbacks to the shared multichannel tray state, collapsing
 * the tray whenever the controls hide.
 */
package com.sybenia.android.neutron.player.mediacontrols.internal

import android.view.View
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import javax.inject.Inject

internal class MediaControlsVisibilityChangesListenerImpl @Inject constructor(
    private val multichannelSelectorTrayState: MultichannelSelectorTrayState
) : MediaControlsVisibilityChangesListener {

    /**
     * A null tray value counts as collapsed, so only an explicit true reports expanded.
     */
    override val channelSelectorExpanded: Boolean
        get() = multichannelSelectorTrayState.isTrayExpanded.value ?: false

    /**
     * Refuses only when the tray is expanded and the track button is VISIBLE; with the button GONE
     * it returns true.
     */
    override fun canChangeTrackSelectionViewVisibility(trackSelectionButtonVisibility: Int): Boolean =
        !channelSelectorExpanded || trackSelectionButtonVisibility != View.VISIBLE

    override fun onMediaControlsHidden() {
        multichannelSelectorTrayState.isTrayExpanded.value = false
    }
}
