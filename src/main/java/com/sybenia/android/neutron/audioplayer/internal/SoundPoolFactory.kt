/*
 * Builds a SoundPool tagged with movie content-type audio attributes, limiting simultaneous
 * streams to maxPolyphony.
 */
package com.sybenia.android.neutron.audioplayer.internal

import android.media.AudioAttributes
import android.media.SoundPool

object SoundPoolFactory {
    fun createSoundPool(maxPolyphony: Int): SoundPool {
        return SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            .setMaxStreams(maxPolyphony)
            .build()
    }
}
