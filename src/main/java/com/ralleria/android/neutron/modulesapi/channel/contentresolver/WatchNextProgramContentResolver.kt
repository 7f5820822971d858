/*
 * Contract for watch-next program rows where update and delete return an Int, and
 * queryWatchNextUri may return null, so callers must check.
 */
package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

interface WatchNextProgramContentResolver {
    fun insert(contentValues: ContentValues): Uri
    fun update(previousProgramId: Long, updatedProgramContentValues: ContentValues): Int
    fun queryWatchNextUri(): Cursor?
    fun delete(watchNextProgramId: Long): Int
}
