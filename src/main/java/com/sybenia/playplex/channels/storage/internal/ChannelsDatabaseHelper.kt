/*
 * Opens the SQLite file that holds stored TV programs; SQLiteOpenHelper calls onCreate only when
 * the file does not yet exist, and onCreate builds the programs table through ProgramTable.
 */
package com.sybenia.playplex.channels.storage.internal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ChannelsDatabaseHelper @Inject constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "TvChannelsData.db"
    }

    override fun onCreate(database: SQLiteDatabase) {
        ProgramTable.create(database)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
