/*
 * Wraps an AudioPlayer so that the sound-effects setting controls it. preload and play check the
 * config on every call and do nothing when effects are off. unload, playInLoop, stop and stopAll
 * always pass straight through, so cleanup and looped playback ignore the setting.
 */
package com.ralleria.android.neutron.core.audio

import com.ralleria.android.neutron.commons.audio.AudioConfigProviderImpl
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.SoundId
import javax.inject.Inject

class AudioPlayerConfigDecorator @Inject constructor(
    private val audioPlayer: AudioPlayer,
    private val audioConfigProvider: AudioConfigProviderImpl
) :
    AudioPlayer {

    /**
     * Read from the provider on each access, so a changed setting applies to the next preload or
     * play without rebuilding the decorator.
     */
    private val isSoundEffectsEnabled: Boolean
        get() = audioConfigProvider.provideConfig().isSoundEffectsEnabled

    override fun preload(soundIds: Array<SoundId>, onPreloadedListener: ((SoundId) -> Unit)?) {
        if (isSoundEffectsEnabled) {
            // When effects are disabled, nothing is preloaded and the listener is never invoked.
            audioPlayer.preload(soundIds, onPreloadedListener = onPreloadedListener)
        }
    }

    override fun play(soundId: SoundId) {
        if (isSoundEffectsEnabled) {
            audioPlayer.play(soundId)
        }
    }

    override fun unload(vararg soundIds: SoundId) {
        audioPlayer.unload(*soundIds)
    }

    override suspend fun playInLoop(soundId: SoundId, periodInMillis: Long) =
        audioPlayer.playInLoop(soundId, periodInMillis)

    override fun stop(soundId: SoundId) = audioPlayer.stop(soundId)

    override fun stopAll() = audioPlayer.stopAll()
}
