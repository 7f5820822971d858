/*
 * Keeps one AudioPlayer in a singleton so callers can play and preload sounds without holding a
 * reference to it.
 */
package com.ralleria.android.neutron.modulesapi.audio

/**
 * Holds a globally shared [AudioPlayer] instance.
 */
object AudioPlayerHolder {
    /**
     * initialize must run before play or preload, or the lateinit read throws.
     */
    private lateinit var audioPlayer: AudioPlayer

    fun initialize(audioPlayer: AudioPlayer) {
        this.audioPlayer = audioPlayer
    }

    fun play(soundId: SoundId) {
        audioPlayer.play(soundId)
    }

    fun preload(vararg soundIds: SoundId) {
        audioPlayer.preload(soundIds = arrayOf(*soundIds))
    }
}
