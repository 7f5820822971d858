/*
 * Sealed set of ways to point at a sound: a raw resource id, an asset file descriptor or a file
 * path.
 */
package com.ralleria.android.neutron.modulesapi.audio

import android.content.res.AssetFileDescriptor
import androidx.annotation.RawRes

sealed class SoundId {
    data class RawId(@RawRes val rawId: Int) : SoundId()
    data class FileDescriptor(val fileDescriptor: AssetFileDescriptor) : SoundId()
    data class FilePath(val filePath: String) : SoundId()
}
