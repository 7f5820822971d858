package com.quadafen.playplex.session.database

import android.database.sqlite.SQLiteDatabase

/**
 * Upgrades a table one schema version at a time, or rebuilds it when an upgrade fails.
 */
interface Updater {
    fun updateSingleStep(db: SQLiteDatabase, toVersion: Int)

    fun rebuildOnFailedUpdate(db: SQLiteDatabase)
}
