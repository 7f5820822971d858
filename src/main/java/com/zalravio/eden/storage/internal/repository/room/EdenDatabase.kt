/*
 * Keeps one Room database per computed name for storing events offline, so several Eden instances
 * can each use their own file. getDatabase turns the prefix into a name with buildDatabaseName and
 * returns the cached instance for that name. On a miss it resolves the application context, builds
 * a database with both migrations and caches it. The schema is at version 3 with a single
 * SavedItemEntity table, reached through persistentRepository.
 */
package com.zalravio.eden.storage.internal.repository.room

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalravio.eden.util.Logger
import com.zalravio.eden.util.logError
import com.zalravio.eden.util.logWarning
import java.util.concurrent.ConcurrentHashMap

/**
 * Room database that handles offline storing of events
 * in order to post them later on.
 */
@Database(entities = [SavedItemEntity::class], version = 3, exportSchema = false)
internal abstract class EdenDatabase : RoomDatabase() {

    companion object {
        private val tag = EdenDatabase::class.java.simpleName

        private const val DATABASE_NAME_SEPARATOR = "_"
        private const val DATABASE_NAME_EMPTY_SEPARATOR = ""
        private const val DATABASE_NAME = "eden_database"
        /**
         * The cache is keyed only by the final name, so the memoryDatabase flag matters only on
         * the first build for a name; later calls get whatever was cached.
         */
        private val INSTANCES = ConcurrentHashMap<String, EdenDatabase>()

        /**
         * Synchronized so two threads asking for the same name cannot both miss the cache and
         * build two instances.
         */
        @Synchronized
        internal fun getDatabase(
            context: Context,
            databaseNamePrefix: String,
            logger: Logger?,
            memoryDatabase: Boolean = false
        ): EdenDatabase {
            val databaseName = buildDatabaseName(databaseNamePrefix, logger)
            var instance = INSTANCES[databaseName]

            if (instance == null) {
                val appContext = getAppContext(context, logger)
                instance = buildDatabase(appContext, databaseName, memoryDatabase)
            }

            return instance
        }

        @Suppress("ThrowsCount")
        private fun getAppContext(context: Context, logger: Logger?): Context {
            // The database is held in a static cache, so the application context is used rather
            // than a short-lived one; a null applicationContext is logged and thrown.
            return if (context is Application) {
                context
            } else {
                context.applicationContext ?: run {
                    val e = IllegalStateException("Could not retrieve application context")
                    logger?.logError(tag, "Eden, getting application context failed", e)
                    throw e
                }
            }
        }

        private fun buildDatabase(
            appContext: Context,
            databaseName: String,
            memoryDatabase: Boolean
        ): EdenDatabase {
            // Both builders get the 1→2 and 2→3 migrations; an in-memory database ignores
            // databaseName, which still serves as its cache key.
            val instance = if (memoryDatabase) {
                Room.inMemoryDatabaseBuilder(appContext, EdenDatabase::class.java)
            } else {
                Room.databaseBuilder(appContext, EdenDatabase::class.java, databaseName)
            }
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()

            INSTANCES[databaseName] = instance

            return instance
        }

        /**
         * Builds final database name.
         *
         * Eden SDK operates internally with single Room [EdenDatabase] class, so
         * optional [databaseNamePrefix] is used to support multiple Eden instances.
         *
         * @param databaseNamePrefix optional unique prefix used to distinguish
         * single database instance, used for multiple Eden instances
         * @param logger optional logger for logging of possibly invalid database name prefix
         */
        internal fun buildDatabaseName(
            databaseNamePrefix: String,
            logger: Logger?
        ): String {
            if (databaseNamePrefix.isBlank()) {
                logger?.logWarning(
                    tag,
                    "Eden database name has blank prefix, " +
                        "which may lead to unintentional shared database instance."
                )
                return DATABASE_NAME
            }

            // Both ends are trimmed and each inner whitespace run becomes one separator, e.g. "
            // my  app " gives "my_app" and then "my_app_eden_database".
            val trimmedWhiteSpaces = Regex("\\s+")
                .replace(databaseNamePrefix.trim(), DATABASE_NAME_SEPARATOR)
            // A prefix already ending in the separator gets none added, so "foo_" yields
            // "foo_eden_database" rather than a double underscore.
            val postfixSeparator = if (trimmedWhiteSpaces.endsWith(DATABASE_NAME_SEPARATOR)) {
                DATABASE_NAME_EMPTY_SEPARATOR
            } else {
                DATABASE_NAME_SEPARATOR
            }

            return trimmedWhiteSpaces + postfixSeparator + DATABASE_NAME
        }
    }

    abstract fun persistentRepository(): PersistentRepository
}
