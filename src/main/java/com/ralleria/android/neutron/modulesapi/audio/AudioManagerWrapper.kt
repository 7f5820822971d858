/*
 * Contract for taking and giving back audio focus and for reading a stream's volume.
 */
package com.ralleria.android.neutron.modulesapi.audio

interface AudioManagerWrapper {
    fun gainAudioFocus()
    fun releaseAudioFocus()
    fun getStreamVolume(streamType: Int): Int
}
