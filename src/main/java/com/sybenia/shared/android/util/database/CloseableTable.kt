package com.sybenia.shared.android.util.database

import android.database.sqlite.SQLiteDatabase
import java.io.Closeable

/**
 * A table opened on [database]; closing it closes the database.
 */
abstract class CloseableTable(protected val database: SQLiteDatabase) : Closeable {
    override fun close() = database.close()
}
