/*
 * Callback contract for hidden controls, channel selector state and permission to change track
 * selection visibility.
 */
package com.quadafen.android.player.controls

interface MediaControlsVisibilityChangesListener {

    fun onMediaControlsHidden()

    val channelSelectorExpanded: Boolean

    fun canChangeTrackSelectionViewVisibility(trackSelectionButtonVisibility: Int): Boolean
}
