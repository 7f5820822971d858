/*
 * Room DAO over the persistent_item table that inserts entities, reads every row and deletes rows
 * matched by their primary key.
 */
package com.zalravio.eden.storage.internal.repository.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PersistentRepository {
    @Insert
    suspend fun add(vararg item: SavedItemEntity)

    @Query("SELECT * FROM persistent_item")
    suspend fun getAll(): List<SavedItemEntity>

    @Delete
    suspend fun delete(items: List<SavedItemEntity>)
}
