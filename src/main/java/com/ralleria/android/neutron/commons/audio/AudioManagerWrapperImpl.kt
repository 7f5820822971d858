/*
 * Adapts the platform AudioManager to AudioManagerWrapper, gaining and releasing full audio focus
 * for media playback and reading stream volumes. One focus request is built once and reused, so
 * each release names the same request that was gained, and the singleton scope makes every caller
 * share it.
 */
package com.ralleria.android.neutron.commons.audio

import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.sybenia.shared.android.ktx.gainAudioFocus
import com.sybenia.shared.android.ktx.releaseAudioFocus
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioManagerWrapperImpl @Inject constructor(
    private val audioManager: AudioManager
) : AudioManagerWrapper {

    /**
     * The empty listener ignores focus changes, so losing focus to another app neither pauses nor
     * ducks anything here.
     */
    private val audioFocusRequest =
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat
                    .Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setOnAudioFocusChangeListener { }
            .build()

    override fun gainAudioFocus() {
        audioManager.gainAudioFocus(audioFocusRequest)
    }

    override fun releaseAudioFocus() {
        audioManager.releaseAudioFocus(audioFocusRequest)
    }

    override fun getStreamVolume(streamType: Int): Int {
        return audioManager.getStreamVolume(streamType)
    }
}
