/*
 * Converts StoredProgram objects to and from rows of the programs table, using the column names in
 * ProgramTable.Columns. WritableTable uses mapToValues for inserts, and the read use cases use
 * mapFromCursor on each row.
 */
package com.sybenia.playplex.channels.storage.internal

import android.content.ContentValues
import android.database.Cursor
import com.sybenia.shared.android.ktx.getInt
import com.sybenia.shared.android.ktx.getLong
import com.sybenia.shared.android.ktx.getString
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram
import javax.inject.Inject

internal class ProgramDatabaseMapper @Inject constructor() {
    fun mapToValues(content: ContentValues, model: StoredProgram) {
        content.apply {
            put(ProgramTable.Columns.INTERNAL_ID, model.internalId)
            put(ProgramTable.Columns.PROGRAM_ID, model.programId)
            put(ProgramTable.Columns.CHANNEL_ID, model.channelId)
            // SQLite has no boolean type, so removed is stored as 1 or 0.
            put(ProgramTable.Columns.REMOVED, if (model.removed) 1 else 0)
        }
    }

    /**
     * Reads the row the cursor currently points at; only a stored 1 maps back to removed = true,
     * and any other value gives false.
     */
    fun mapFromCursor(cursor: Cursor) = StoredProgram(
        internalId = cursor.getString(ProgramTable.Columns.INTERNAL_ID),
        programId = cursor.getLong(ProgramTable.Columns.PROGRAM_ID),
        channelId = cursor.getLong(ProgramTable.Columns.CHANNEL_ID),
        removed = cursor.getInt(ProgramTable.Columns.REMOVED) == 1
    )
}
