/*
 * Owns the programs table: its schema and SQL, plus scoped access through withOpenRead and
 * withOpenWrite. Each of these wraps the helper's database in a ReadableTable or WritableTable,
 * runs the caller's block on it and closes the wrapper afterwards, even if the block throws. Reads
 * return raw cursors that the callers map; writes add a StoredProgram only when no matching row
 * exists.
 */
package com.sybenia.playplex.channels.storage.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns
import com.sybenia.shared.android.ktx.hasRecord
import com.sybenia.shared.android.util.database.CloseableTable
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Programs table internals
 *
 * Encapsulates table creation and Programs record operations
 */
@Singleton
internal class ProgramTable @Inject constructor(
    private val openHelper: ChannelsDatabaseHelper,
    private val databaseMapper: ProgramDatabaseMapper
) {
    /**
     * Shared by reads and writes, so within this singleton only one table block runs at a time.
     */
    private val lock = Any()

    fun <R> withOpenRead(doThis: ReadableTable.() -> R): R {
        return synchronized(lock) {
            ReadableTable(openHelper.readableDatabase).use(doThis)
        }
    }

    fun <R> withOpenWrite(doThis: WritableTable.() -> R): R {
        return synchronized(lock) {
            WritableTable(openHelper.writableDatabase).use(doThis)
        }
    }

    object Columns {
        const val ID: String = BaseColumns._ID
        const val INTERNAL_ID = "internal_id"
        const val PROGRAM_ID = "program_id"
        const val CHANNEL_ID = "channel_id"
        const val REMOVED = "removed"
    }

    companion object {

        const val TABLE_NAME = "tv_programs_table"

        const val INVALID_ROW_ID = -1L

        /**
         * No column is unique, so duplicates are kept out only by the lookup in
         * WritableTable.insert.
         */
        private const val CREATE_ENTRIES = """CREATE TABLE $TABLE_NAME (${Columns.ID} INTEGER PRIMARY KEY, ${Columns.INTERNAL_ID} TEXT, ${Columns.PROGRAM_ID} INTEGER, ${Columns.CHANNEL_ID} INTEGER,${Columns.REMOVED} INTEGER)"""

        private const val DELETE_ENTRIES = """DROP TABLE IF EXISTS $TABLE_NAME"""

        private const val SELECT_ALL = """SELECT * FROM $TABLE_NAME"""

        /**
         * channelId is bound as text, e.g. 42 as "42"; the column's INTEGER affinity makes SQLite
         * compare it as a number.
         */
        private const val SELECT_BY_MODEL =
            """SELECT * FROM $TABLE_NAME WHERE ${Columns.INTERNAL_ID} = ? AND ${Columns.CHANNEL_ID} = ?"""

        fun create(db: SQLiteDatabase) {
            db.execSQL(CREATE_ENTRIES)
        }

        fun delete(database: SQLiteDatabase) {
            database.execSQL(DELETE_ENTRIES)
        }
    }

    inner class ReadableTable(database: SQLiteDatabase) : CloseableTable(database) {

        /**
         * Returns an open cursor over every row, removed ones included; the caller closes it.
         */
        fun getAll() = database.rawQuery(SELECT_ALL, emptyArray())

        fun getByInternalIdAndChannelId(internalId: String, channelId: Long) =
            database.rawQuery(SELECT_BY_MODEL, arrayOf(internalId, channelId.toString()))
    }

    inner class WritableTable(database: SQLiteDatabase) : CloseableTable(database) {

        /**
         * Inserts only if the lookup finds no row. When called through withOpenWrite, the lookup
         * and the insert run under one lock hold, so two inserts through this class cannot both
         * miss the same row. Returns true only when a new row id came back.
         */
        fun insert(storedProgram: StoredProgram): Boolean =
            withCursorForModel(storedProgram).use { cursor ->
                insertOrUpdate(storedProgram, cursor) != INVALID_ROW_ID
            }

        private fun insertOrUpdate(model: StoredProgram, cursor: Cursor) = if (cursor.hasRecord()) {
            updateRow()
        } else {
            insertRow(model)
        }

        private fun insertRow(model: StoredProgram): Long {
            val values = model.toContentValues()
            // Returns the new row id, or -1 (INVALID_ROW_ID) when SQLite fails to insert.
            return database.insert(
                TABLE_NAME,
                null,
                values
            )
        }

        // Existing rows are left unchanged and reported as not inserted.
        private fun updateRow(): Long {
            return INVALID_ROW_ID
        }

        private fun withCursorForModel(model: StoredProgram): Cursor {
            val selectionArgs = arrayOf(model.internalId, model.channelId.toString())
            return database.rawQuery(SELECT_BY_MODEL, selectionArgs)
        }

        private fun StoredProgram.toContentValues() = ContentValues().also {
            databaseMapper.mapToValues(it, this)
        }
    }
}
