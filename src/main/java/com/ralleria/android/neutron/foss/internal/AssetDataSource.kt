/*
 * Reads a whole asset file as text. If opening or reading throws an IOException, it logs a warning
 * and returns an empty string.
 */
package com.ralleria.android.neutron.foss.internal

import android.content.Context
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class AssetDataSource @Inject constructor(
    private val context: Context
) {

    fun getJsonStringFromAsset(fileName: String) =
        try {
            // use closes the reader even when readText throws.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Timber.w(e)
            ""
        }

}
