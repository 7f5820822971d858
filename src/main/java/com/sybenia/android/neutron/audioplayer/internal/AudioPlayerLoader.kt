/*
 * Turns a SoundId into a SoundPool load and records it as loading in the cache repository.
 * loadAndPlay either flags an existing load to play when it finishes or starts a new load flagged
 * that way. prepareSound starts a silent load only when the sound is neither loaded nor loading.
 * AudioPlayerImpl's load-complete listener handles completion.
 */
package com.sybenia.android.neutron.audioplayer.internal

import android.content.Context
import android.media.SoundPool

import com.ralleria.android.neutron.modulesapi.audio.SoundId

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
internal class AudioPlayerLoader @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val soundPool: SoundPool,
    private val audioPlayerCacheRepository: AudioPlayerCacheRepository,
) {

    fun loadAndPlay(soundId: SoundId) {
        val loading = audioPlayerCacheRepository.getLoadingSound(soundId)
        if (loading != null) {
            //load already requested, wait and play once loaded
            waitingToBePlay(loading.soundPoolInternalId, soundId)
        } else {
            loadAndWait(soundId)
        }
    }

    fun prepareSound(soundId: SoundId) {
        if (audioPlayerCacheRepository.isLoadedOrLoading(soundId)) {
            return
        }

        val internalId = load(soundId)
        internalId?.run {
            audioPlayerCacheRepository.putLoadingSound(soundId, SoundLoading(this))
        } ?: Timber.e("Failed to load sound '$soundId'")
    }

    private fun waitingToBePlay(
        soundPoolInternalId: SoundPoolInternalId,
        soundId: SoundId
    ) {
        //load already requested, wait and play once loaded
        audioPlayerCacheRepository.putLoadingSound(soundId, SoundLoading(soundPoolInternalId, true))
    }

    private fun loadAndWait(soundId: SoundId) {
        val internalId = load(soundId)
        internalId?.run {
            // When load returns null nothing is recorded and the sound does not play; load has
            // already logged the exception.
            audioPlayerCacheRepository.putLoadingSound(soundId, SoundLoading(this, true))
        }
    }

    private fun load(
        soundId: SoundId
    ): SoundPoolInternalId? {
        return try {
            // Each type uses the matching SoundPool.load overload with priority 1, and the result
            // is the sample id later passed to the load-complete listener.
            val internalId = when (soundId) {
                is SoundId.RawId -> soundPool.load(appContext, soundId.rawId, 1)
                is SoundId.FileDescriptor -> soundPool.load(soundId.fileDescriptor, 1)
                is SoundId.FilePath -> soundPool.load(soundId.filePath, 1)
                else -> throw IllegalArgumentException("Invalid sound ID type: $soundId")
            }
            SoundPoolInternalId(internalId)
        } catch (e: Exception) {
            Timber.e(e, "Exception occurred while attempting to load sound '$soundId'")
            null
        }
    }

}
