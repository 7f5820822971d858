/*
 * Upgrades the stored event table across schema versions: 1 to 2 recreates the table and discards
 * its rows, while 2 to 3 unpacks each stored batch into one row per event.
 */
package com.zalravio.eden.storage.internal.repository.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.json.JSONObject

private const val MIGRATION_2_3_EVENTS = "events"
/**
 * Index 0 is the data column, the only one the 2→3 query selects.
 */
private const val MIGRATION_2_3_DATA_COLUMN = 0

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `persistent_item`")

        database.execSQL(
            "CREATE TABLE" +
                " `persistent_item` " +
                "(`data` TEXT NOT NULL, `orderId` INTEGER  " +
                "PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // On an empty table the cursor cannot move to a first row, so this yields null and nothing
        // is rewritten.
        val deserializedItemsList: List<String>? =
            database.query("SELECT data FROM persistent_item ORDER BY orderId").use { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                val itemsList: MutableList<String> = mutableListOf()
                do {
                    itemsList.add(cursor.getString(MIGRATION_2_3_DATA_COLUMN))
                } while (cursor.moveToNext())
                itemsList
            }
        }

        deserializedItemsList?.run {
            if (this.isNotEmpty()) {
                // Each old data value must parse as a JSON object with an events array, or
                // JSONObject throws. Reading in orderId order keeps event order, e.g. rows
                // {events:[a,b]} and {events:[c]} become rows a, b, c with fresh orderIds.
                database.execSQL("DELETE FROM persistent_item")

                val deserializedEvents = this.map {
                    JSONObject(it).getJSONArray(MIGRATION_2_3_EVENTS)
                }

                val events = deserializedEvents.flatMap { jsonArray ->
                    val list: MutableList<String> = mutableListOf()
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                    list
                }
                // single quotes are doubled so that events stay valid SQL string literals
                val data = events.joinToString(
                    separator = ", "
                ) { "('${it.replace("'", "''")}')" }
                val queryString = "INSERT INTO persistent_item (data) VALUES $data"

                database.execSQL(queryString)
            }
        }
    }
}
