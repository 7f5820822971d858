/*
 * Copies one bundled asset out of the application's AssetManager into a file on disk, for callers
 * that need it as a real file.
 */
package com.ralleria.android.neutron.commons.assets

import android.app.Application
import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class AssetsRepository @Inject constructor(application: Application) {
    private val assetManager: AssetManager = application.assets

    @Throws(IOException::class)
    fun copyAssetFile(sourceName: String, destinationName: String) {
        // The destination is opened first, so it is created or truncated even if opening the asset
        // then fails; use closes both streams.
        FileOutputStream(File(destinationName)).use { out ->
            assetManager.open(sourceName).use { sourceStream ->
                sourceStream.copyTo(out)
            }
        }
    }
}
