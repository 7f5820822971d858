/*
 * Wraps Android's ContentResolver for preview program rows, addressing each row by a Uri that the
 * data provider builds from a channel id or a program id. None of the methods return null. A
 * failed insert gives Uri.EMPTY, delete and update report success as at least one affected row,
 * and a failed query gives an empty MatrixCursor.
 */
package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.sybenia.shared.android.ktx.queryUri
import com.sybenia.shared.android.ktx.updateRow
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver

internal class PreviewProgramContentResolverImpl(
    private val contentResolver: ContentResolver,
    private val dataProvider: ChannelCommonDataProvider
) : PreviewProgramContentResolver {

    override fun insert(contentValues: ContentValues, channelId: Long): Uri {
        return dataProvider.buildPreviewProgramsUriForChannel(channelId).let {
            // ContentResolver.insert returns null on failure, which is mapped to Uri.EMPTY to keep
            // the non-null return type, so callers must compare against Uri.EMPTY.
            contentResolver.insert(it, contentValues) ?: Uri.EMPTY
        }
    }

    override fun delete(programId: Long): Boolean {
        val programUri = dataProvider.buildPreviewProgramUri(programId)
        // A program id that matches no row deletes 0 rows and so returns false.
        return contentResolver.delete(programUri, null, null) >= 1
    }

    override fun update(contentValues: ContentValues, programId: Long): Boolean {
        val uri = dataProvider.buildPreviewProgramUri(programId)
        val rowsUpdated = contentResolver.updateRow(uri, contentValues)
        // The row count from updateRow is reduced to a success flag, so 0 rows updated means
        // false.
        return rowsUpdated >= 1
    }

    override fun get(programId: Long): Cursor =
        dataProvider.buildPreviewProgramUri(programId).let {
            // The fallback cursor has no columns and no rows. Like any returned cursor, it must be
            // closed by the caller.
            contentResolver.queryUri(it) ?: MatrixCursor(emptyArray())
        }

    /**
     * A failed query gives an empty cursor. The cursor is not closed here; the caller must close it.
     */
    override fun getAll(channelId: Long): Cursor {
        return dataProvider.buildPreviewProgramsUriForChannel(channelId).let {
            contentResolver.queryUri(it) ?: MatrixCursor(emptyArray())
        }
    }
}
