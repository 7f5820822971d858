/*
 * Reads and writes the watch next program table through ContentResolver, using Uris and
 * projections taken from the common data provider. Unlike the preview resolver, update and delete
 * return raw row counts, and queryWatchNextUri can return null. fetchAllIds and deleteAll both
 * query the whole table and map each row to an id inside use, so their cursor is closed
 * afterwards. deleteAll then removes rows one by one through delete.
 */
package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.sybenia.shared.android.ktx.getString
import com.sybenia.shared.android.ktx.queryUri
import com.sybenia.shared.android.ktx.toList
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver

internal class WatchNextProgramContentResolverImpl(
    private val contentResolver: ContentResolver,
    private val commonDataProvider: ChannelCommonDataProvider
) : WatchNextProgramContentResolver,
    WatchNextProgramRepository {

    /**
     * A null insert result becomes Uri.EMPTY, so callers must check for it.
     */
    override fun insert(contentValues: ContentValues): Uri =
        contentResolver.insert(commonDataProvider.getWatchNextProgramContentUri(), contentValues) ?: Uri.EMPTY

    /**
     * Returns the number of rows changed, so 0 means no row had previousProgramId.
     */
    override fun update(previousProgramId: Long, updatedProgramContentValues: ContentValues): Int {
        return contentResolver.update(
            commonDataProvider.buildWatchNextProgramUri(previousProgramId),
            updatedProgramContentValues,
            null,
            null
        )
    }

    override fun delete(watchNextProgramId: Long): Int {
        val uri = commonDataProvider.buildWatchNextProgramUri(watchNextProgramId)
        return contentResolver.delete(uri, null, null)
    }

    /**
     * The null query result is passed through, and a non-null cursor belongs to the caller, who
     * must close it.
     */
    override fun queryWatchNextUri(): Cursor? = contentResolver.queryUri(
        commonDataProvider.getWatchNextProgramContentUri(),
        commonDataProvider.getWatchNextMapProjection()
    )

    override fun fetchAllIds(): List<String> =
        contentResolver
            .queryUri(
                commonDataProvider.getWatchNextProgramContentUri(),
                commonDataProvider.getAllMapProjection()
            )?.use { cursor ->
                cursor.toList { commonDataProvider.getWatchNextProgramId(cursor) }
            }
            ?: emptyList()

    /**
     * Deletes all watch next rows from the user's TV watch next list
     */
    override fun deleteAll() {
        queryWatchNextUri()?.use { cursor ->
            val ids = cursor.toList {
                // The column is read by name, so the watch next map projection must include _id.
                it.getString("_id")
            }
            // All ids are collected before any delete runs, so the cursor is not walked while rows
            // disappear. Each delete's row count is discarded.
            ids.forEach { id -> delete(id.toLong()) }
        }
    }
}
