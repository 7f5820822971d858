/*
 * Builds the Room-backed ItemsRepository by fetching the prefixed EdenDatabase and wrapping its
 * persistentRepository accessor.
 */
package com.zalravio.eden.storage.api

import android.content.Context
import com.zalravio.eden.storage.internal.repository.room.EdenDatabase
import com.zalravio.eden.storage.internal.repository.room.PersistentItemsRepository
import com.zalravio.eden.util.Logger

fun provideRoomItemsRepository(
    context: Context,
    databaseNamePrefix: String,
    logger: Logger? = null
): ItemsRepository {
    // Equal prefixes share one cached database.
    return PersistentItemsRepository(
        EdenDatabase
            .getDatabase(context, databaseNamePrefix, logger)
            .persistentRepository()
    )
}
