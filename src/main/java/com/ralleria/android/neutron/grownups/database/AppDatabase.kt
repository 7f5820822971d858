package com.ralleria.android.neutron.grownups.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchEntity

/**
 * The app's own Room database: the recent searches table. Its DAO is RecentSearchDao_Impl, which
 * DatabaseModule builds on this database.
 */
@Database(entities = [RecentSearchEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val DATABASE_NAME = "neutron_database"
    }
}
