/*
 * Builds a version-2 database file by hand with plain SQLite: one persistent_item row whose data
 * column holds a JSON object with a two-entry events array. The test then reads it through
 * provideRoomItemsRepository and expects each array entry back as its own item, in array order.
 */
package com.zalravio.eden.storage.internal.repository.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zalravio.eden.storage.api.provideRoomItemsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EdenDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eventsStoredByVersion2AreReadAfterTheUpgrade() {
        val file = context.getDatabasePath(EdenDatabase.buildDatabaseName("upgrade", null))
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { database ->
            database.execSQL(
                "CREATE TABLE `persistent_item` " +
                    "(`data` TEXT NOT NULL, `orderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            )
            database.execSQL("INSERT INTO persistent_item (data) VALUES ('{\"events\":[\"first\",\"second\"]}')")
            // user_version 2 makes the open below treat the file as an existing version-2
            // database; left at 0, it would count as a new one.
            database.version = 2
        }

        val items = runBlocking { provideRoomItemsRepository(context, "upgrade").getAll() }

        assertEquals(listOf("first", "second"), items.map { it.event })
    }
}
