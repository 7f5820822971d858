/*
 * Opens the session SQLite database, letting the session repository create the schema on first
 * open and migrating it one version at a time on upgrade. If any migration step throws, the error
 * is logged and the updater rebuilds the database instead of continuing.
 */
package com.quadafen.playplex.session.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Inject
import timber.log.Timber

open class DatabaseHelper @Inject constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        DatabaseVideoSessionRepository.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        updateAll(db, oldVersion, newVersion, DatabaseVideoSessionRepository.updater)
    }

    // Applies each schema step up to newVersion; rebuilds the database if any step fails.
    fun updateAll(db: SQLiteDatabase, oldVersion: Int, newVersion: Int, updater: Updater) {
        if (newVersion <= oldVersion) return
        var next = oldVersion + 1
        if (next > newVersion) return
        try {
            while (true) {
                // Going from version 7 to 10 runs steps 8, 9 and 10 in order; if step 9 throws,
                // step 10 is skipped and rebuildOnFailedUpdate runs.
                updater.updateSingleStep(db, next)
                if (next == newVersion) {
                    return
                }
                next = next + 1
            }
        } catch (e: Exception) {
            Timber.e(LOG, e)
            updater.rebuildOnFailedUpdate(db)
        }
    }

    companion object {
        internal val LOG = "DatabaseHelper"
        private const val DATABASE_VERSION = 10
        private const val DATABASE_NAME = "SessionData.db"

        /**
         * The leading spaces let these be appended directly after column names when building SQL.
         */
        const val TEXT_TYPE = " TEXT"
        const val INT_TYPE = " INTEGER"
        const val COMMA_SEP = ","
    }
}
