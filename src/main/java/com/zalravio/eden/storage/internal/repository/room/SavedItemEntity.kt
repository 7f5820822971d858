/*
 * Room row for persistent_item; an orderId of 0 lets Room assign the key on insert.
 */
package com.zalravio.eden.storage.internal.repository.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "persistent_item")
class SavedItemEntity(
    val data: String,
    @PrimaryKey(autoGenerate = true)
    val orderId: Long = 0L
)
