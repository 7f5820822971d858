/*
 * Plays sounds through the shared SoundPool and loads them on demand. A cached sample id plays at
 * once, while a miss asks AudioPlayerLoader to load the sound with play-after-load set. The pool's
 * load listener maps the sample id back to a SoundId, runs any preload callbacks, marks the sound
 * loaded and then calls play again. Stream ids saved per sound let stop and stopAll end playback.
 */
package com.sybenia.android.neutron.audioplayer.internal

import android.media.SoundPool

import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.SoundId

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay

import timber.log.Timber

@Singleton
internal class AudioPlayerImpl @Inject constructor(
    private val audioPlayerLoader: AudioPlayerLoader,
    private val audioPlayerCacheRepository: AudioPlayerCacheRepository,
    private val soundPool: SoundPool,
) : AudioPlayer {

    private val soundLoadedListeners = ConcurrentHashMap<SoundId, List<((SoundId) -> Unit)>>()

    init {
        // Registered at construction, so every completion on the shared pool reaches
        // onLoadCompleted.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            onLoadCompleted(sampleId, status)
        }
    }

    override fun play(soundId: SoundId) {
        try {
            val cachedId = audioPlayerCacheRepository.getCachedId(soundId)
            if (cachedId != null) {
                play(soundId,cachedId.value)
            } else {
                audioPlayerLoader.loadAndPlay(soundId)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to play sound '$soundId'")
        }
    }

    override suspend fun playInLoop(soundId: SoundId, periodInMillis: Long) {
        // Plays at least once. With a period of zero or less, delay returns at once and the loop
        // ends; otherwise the sound repeats each period until the coroutine is cancelled.
        do {
            play(soundId)
            delay(periodInMillis)
        } while (periodInMillis > 0)
    }

    override fun stop(soundId: SoundId) {
        try {
            val streamId = audioPlayerCacheRepository.removeFromCache(soundId)
            if (streamId != null) {
                soundPool.stop(streamId)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to stop sound '$soundId'")
        }
    }

    override fun stopAll() {
        // Visits only loaded sounds, and each stop clears that sound's stream id.
        audioPlayerCacheRepository.getCachedSoundIds().forEach {
            stop(it)
        }
    }

    override fun preload(
        soundIds: Array<SoundId>,
        onPreloadedListener: ((SoundId) -> Unit)?
    ) {
        soundIds.forEach {
            if (onPreloadedListener != null) {
                // Listeners pile up: preloading one sound twice with listeners runs both on
                // completion.
                soundLoadedListeners[it] = soundLoadedListeners[it]?.plus(onPreloadedListener) ?: listOf(onPreloadedListener)
            }
            audioPlayerLoader.prepareSound(it)
        }
    }

    override fun unload(vararg soundIds: SoundId) {
        soundIds.forEach {
            val cachedId = audioPlayerCacheRepository.removeCachedId(it)
            if (cachedId != null) {
                soundPool.unload(cachedId.value)
            }
        }
    }

    private fun play(soundId: SoundId, soundPoolId: Int) {
        // Plays at full volume on both channels, with priority 1, no loop and normal rate;
        // SoundPool returns 0 when it cannot start a stream.
        val streamId = soundPool.play(soundPoolId, 1F, 1F, 1, 0, 1F)
        audioPlayerCacheRepository.saveStreamId(streamId, soundId)
        handlePlayResult(streamId, soundId)
    }

    private fun handlePlayResult(streamId: Int, soundId: SoundId) {
        if (streamId == 0) {
            // A zero stream id sends the sound back to the loader, which starts a new load with
            // play-after-load set if no loading entry exists.
            audioPlayerLoader.loadAndPlay(soundId)
            Timber.e("Failed to play sound '$soundId' for unknown reason - no stream ID was returned")
        }
    }

    private fun onLoadCompleted(sampleId: Int, status: Int) {
        val loadedSoundId = audioPlayerCacheRepository.findLoadingSoundId(sampleId)

        loadedSoundId?.run {
            // execute callbacks registered for this sound
            soundLoadedListeners[this]?.forEach { it(this) }
            soundLoadedListeners.remove(this)

            // Runs whatever the status, so the sample id of a failed load is still cached.
            val loading = audioPlayerCacheRepository.markAsLoaded(this)
            loading?.let {
                playIfNeeded(this, status, it.playAfterLoad)
            }
        }
    }

    private fun playIfNeeded(
        soundId: SoundId,
        status: Int,
        playAfterLoad: Boolean
    ) {
        if (!playAfterLoad) return
        // Status 0 means success; play then finds the cached id and starts a stream.
        if (status == 0) {
            play(soundId)
        } else {
            Timber.e("Failed to load sound $soundId with a status of $status")
        }
    }
}
