/*
 * Hilt module in the singleton component that supplies the Room database and the recent-search
 * DAO. The DAO provider takes the database as its parameter, so every DAO it builds wraps the one
 * scoped AppDatabase.
 */
package com.ralleria.android.neutron.grownups.database.dagger

import android.content.Context
import androidx.room.Room
import com.ralleria.android.neutron.grownups.database.AppDatabase
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao_Impl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * One database per process; Room opens it on first use, off the main thread.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()

    /**
     * This provider has no scope, so each injection creates a new RecentSearchDao_Impl. All of
     * them share the singleton database.
     */
    @Provides
    fun provideRecentSearchDao(database: AppDatabase): RecentSearchDao = RecentSearchDao_Impl(database)
}
