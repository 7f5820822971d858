/*
 * Tracks each SoundId in plain HashMaps. A loading entry holds the SoundPool sample id and a
 * play-after-load flag, markAsLoaded moves it into the loaded cache, and the last stream id from
 * each play is kept for stopping. Only markAsLoaded and isLoadedOrLoading take the shared lock.
 */
package com.sybenia.android.neutron.audioplayer.internal

import com.ralleria.android.neutron.modulesapi.audio.SoundId

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AudioPlayerCacheRepository @Inject constructor() {
    private val cachedSoundIds: MutableMap<SoundId, SoundPoolInternalId> = HashMap()
    private val cachedStreamIds: MutableMap<SoundId, Int> = HashMap()
    private val loadingSound: MutableMap<SoundId, SoundLoading> = HashMap()

    fun putLoadingSound(key: SoundId, soundLoading: SoundLoading) {
        loadingSound[key] = soundLoading
    }

    fun getLoadingSound(key: SoundId): SoundLoading? {
        return loadingSound[key]
    }

    /**
     * Returns the removed entry, or null if the sound was not loading, in which case nothing is
     * cached.
     */
    fun markAsLoaded(soundId: SoundId): SoundLoading? {
        synchronized(LOCK) {
            val soundLoading = loadingSound.remove(soundId)
            soundLoading?.run {
                cachedSoundIds[soundId] = soundPoolInternalId
            }
            return soundLoading
        }
    }

    fun isLoadedOrLoading(id: SoundId): Boolean {
        synchronized(LOCK) {
            return loadingSound[id] != null || cachedSoundIds[id] != null
        }
    }

    fun getCachedId(soundId: SoundId) = cachedSoundIds[soundId]

    fun removeCachedId(soundId: SoundId) = cachedSoundIds.remove(soundId)

    fun removeFromCache(soundId: SoundId) = cachedStreamIds.remove(soundId)

    fun getCachedSoundIds() = cachedSoundIds.keys.toList()

    /**
     * Overwrites any earlier stream for the same sound, so stop reaches only the latest stream; a
     * failed play stores 0 here.
     */
    fun saveStreamId(streamId: Int, soundId: SoundId) {
        cachedStreamIds[soundId] = streamId
    }

    fun findLoadingSoundId(sampleId: Int): SoundId? {
        val id = SoundPoolInternalId(sampleId)
        // Scans every loading entry and returns null when no loading sound has that sample id.
        return loadingSound.filter { it.value.soundPoolInternalId == id }.keys.firstOrNull()
    }

    companion object {
        private val LOCK = Any()
    }
}
