/*
 * Passes the injected AudioPlayer to AudioPlayerHolder.initialize when initInApplicationOnCreate
 * runs; AudioPlayerModule adds this class to the set of AppScopeInitializer bindings.
 */
package com.sybenia.android.neutron.audioplayer.internal

import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayerHolder
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer

import javax.inject.Inject

class AudioPlayerHolderInitializer @Inject constructor(
    private val audioPlayer: AudioPlayer
): AppScopeInitializer {
    override fun initInApplicationOnCreate() {
        AudioPlayerHolder.initialize(audioPlayer)
    }
}
