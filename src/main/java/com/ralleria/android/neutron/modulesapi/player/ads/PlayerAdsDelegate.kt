/*
 * Player delegate that also exposes ad state: LiveData for ad playback and launch events, plus the
 * current ad's id, creative, destination and playhead.
 */
package com.ralleria.android.neutron.modulesapi.player.ads

import androidx.lifecycle.LiveData
import com.quadafen.android.player.api.VMNPlayerDelegate

interface PlayerAdsDelegate : VMNPlayerDelegate {

    val isAdPlaying: LiveData<Boolean>
    val adLaunchEvent: LiveData<String>
    val adDestinationUrl: String?
    val currentAdPlayingId: String?
    val adCreativeRef: String?
    val adPlayhead: Long
}
