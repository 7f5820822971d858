package com.quadafen.android.player.events.shared.handler.track

import com.quadafen.android.player.events.data.tracks.AudioTrackLanguage
import com.quadafen.android.player.events.data.tracks.SubtitleTrackLanguage

/**
 * The device's language, as the default for audio and subtitle tracks.
 */
interface DeviceLanguage {
    fun getSubtitleLanguage(): SubtitleTrackLanguage
    fun getAudioDeviceLanguage(): AudioTrackLanguage
}
