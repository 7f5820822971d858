package com.sybenia.android.neutron.channel.usecase.internal.util

import android.database.Cursor
import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.shared.android.ktx.search
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import javax.inject.Inject

/**
 * Looks up a watch next program by its internal provider id.
 */
internal class FindWatchNextProgram @Inject constructor(
    private val contentResolver: WatchNextProgramContentResolver
) {

    /**
     * Returns null when the resolver gives no cursor or no row matches; use closes the cursor
     * either way.
     */
    fun findByInternalId(
        internalId: String
    ): WatchNextProgram? = contentResolver.queryWatchNextUri()?.use {
        it.search(
            // Matches rows whose internal provider id equals the requested one
            { getString(COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX) == internalId },
            ::createWatchNextProgram
        )
    }

    private fun createWatchNextProgram(cursor: Cursor): WatchNextProgram =
        WatchNextProgram.fromCursor(cursor)

    /**
     * The index assumes the internal provider id is the second column of the watch next
     * projection; changing the column order breaks the match.
     */
    private companion object {
        /**
         * Column index of the internal provider id in the watch next cursor.
         */
        const val COLUMN_WATCH_NEXT_INTERNAL_PROVIDER_ID_INDEX: Int = 1
    }
}
