/*
 * Contract for loading, playing, looping and stopping sounds named by SoundId, where preload can
 * report each loaded sound through an optional callback.
 */
package com.ralleria.android.neutron.modulesapi.audio

interface AudioPlayer {

    fun preload(soundIds: Array<SoundId>, onPreloadedListener: ((SoundId) -> Unit)? = null)

    suspend fun playInLoop(soundId: SoundId, periodInMillis: Long)

    fun play(soundId: SoundId)

    fun unload(vararg soundIds: SoundId)

    fun stop(soundId: SoundId)

    fun stopAll()
}
