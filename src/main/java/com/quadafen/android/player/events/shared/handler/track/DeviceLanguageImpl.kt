/*
 * Supplies the device's default locale language as both the subtitle language and the audio
 * language, wrapping one string in the two track-language types.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.quadafen.android.player.events.data.tracks.AudioTrackLanguage
import com.quadafen.android.player.events.data.tracks.SubtitleTrackLanguage
import java.util.Locale
import javax.inject.Inject

/**
 * DeviceLanguage implementation for getting the audio and subtitle languages from the Device
 */
class DeviceLanguageImpl @Inject constructor() : DeviceLanguage {
    override fun getSubtitleLanguage(): SubtitleTrackLanguage {
        return SubtitleTrackLanguage(getLanguage())
    }

    override fun getAudioDeviceLanguage(): AudioTrackLanguage {
        return AudioTrackLanguage(getLanguage())
    }

    /**
     * Reads Locale.getDefault() on every call, so a locale change at runtime is picked up. The
     * result is the language code, for example "en" for an English locale.
     */
    private fun getLanguage(): String {
        return Locale.getDefault().language
    }
}
