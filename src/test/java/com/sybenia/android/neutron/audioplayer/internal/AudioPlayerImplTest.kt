/*
 * Checks that a sound preloaded, unloaded and then preloaded again reports its preload both times.
 * The player, its loader and a shared cache repository all use one SoundPool. The shadow's
 * notifyPathLoaded marks the pool as having finished loading the file path.
 */
package com.sybenia.android.neutron.audioplayer.internal

import android.content.Context
import android.media.SoundPool
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.modulesapi.audio.SoundId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioPlayerImplTest {

    @Test
    fun aSoundPreloadedAgainAfterUnloadIsLoadedAgain() {
        val soundPool = SoundPool.Builder().build()
        val cache = AudioPlayerCacheRepository()
        val loader = AudioPlayerLoader(ApplicationProvider.getApplicationContext<Context>(), soundPool, cache)
        val audioPlayer = AudioPlayerImpl(loader, cache, soundPool)
        val sound = SoundId.FilePath("/sounds/select.ogg")
        val preloaded = mutableListOf<SoundId>()

        audioPlayer.preload(arrayOf(sound)) { preloaded += it }
        shadowOf(soundPool).notifyPathLoaded(sound.filePath, true)
        audioPlayer.unload(sound)
        audioPlayer.preload(arrayOf(sound)) { preloaded += it }
        shadowOf(soundPool).notifyPathLoaded(sound.filePath, true)

        // Two entries show the second preload was answered again after unload. A single entry
        // would mean that preload never reported.
        assertEquals(listOf(sound, sound), preloaded)
    }
}
