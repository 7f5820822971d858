/*
 * Stores per-video playback sessions in one SQLite table and hands out read and write views of it.
 * withOpenRead and withOpenWrite take a shared lock, fetch the database from the helper, wrap it
 * in OpenReadableTable or OpenWritableTable, and close that wrapper when the lambda ends. Reads
 * run SQL and turn each cursor row into a SessionModel through the shared mapper. They then apply
 * the caller's filter rules and, where asked, a session type. Writes look a row up by episode mgid
 * to choose between update and insert. The companion holds the schema and the migrations from V5
 * to V10.
 */
package com.quadafen.playplex.session.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.database.sqlite.transaction
import com.sybenia.shared.android.util.database.CloseableTable
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.database.SessionTable.Columns.DATE
import com.quadafen.playplex.session.database.SessionTable.Columns.EPISODE_MGID
import com.quadafen.playplex.session.database.SessionTable.Columns.GROUP_ID
import com.quadafen.playplex.session.database.SessionTable.Columns.ID
import com.quadafen.playplex.session.database.SessionTable.Columns.PLAYER_CONTENT_SESSION
import com.quadafen.playplex.session.database.SessionTable.Columns.PLAYHEAD_POSITION
import com.quadafen.playplex.session.database.SessionTable.Columns.SERIES_ID
import com.quadafen.playplex.session.database.SessionTable.Columns.TYPE_NAME
import com.quadafen.playplex.session.database.SessionTable.Columns.VIDEO_LENGTH
import com.quadafen.playplex.session.database.SessionTable.Columns.WATCHED
import com.quadafen.playplex.session.database.SessionTable.Columns.WITH_ATTENTION
import timber.log.Timber

class SessionTable(private val openHelper: SQLiteOpenHelper) {

    /**
     * Single monitor shared by reads and writes of this instance, so only one open table view
     * exists at a time per SessionTable; other instances over the same helper are not covered by
     * it.
     */
    private val lock = Any()

    /**
     * Runs doThis under the lock on the helper's readable database and returns its result. The
     * view is closed once doThis returns or throws, so it must not be kept or used after the
     * lambda.
     */
    fun <R> withOpenRead(doThis: (OpenReadableTable) -> R): R {
        return synchronized(lock) {
            val database = openHelper.readableDatabase
            OpenReadableTable(database).use(doThis)
        }
    }

    /**
     * Same pattern as withOpenRead but on the writable database; since both share one lock, a
     * write never overlaps a read made through this instance.
     */
    fun <R> withOpenWrite(doThis: (OpenWritableTable) -> R): R {
        return synchronized(lock) {
            val database = openHelper.writableDatabase
            OpenWritableTable(database).use(doThis)
        }
    }

    /**
     * Column names used by the SQL below; WITH_ATTENTION is used only by the V8 migration, and the
     * V9 rebuild leaves it out of the table.
     */
    object Columns {

        const val ID = "id"
        const val DATE = "date"
        const val PLAYHEAD_POSITION = "playhead_position"
        const val VIDEO_LENGTH = "video_length"
        const val EPISODE_MGID = "episode_mgid"
        const val SERIES_ID = "series_id"
        const val GROUP_ID = "group_id"
        const val WATCHED = "watched"
        const val TYPE_NAME = "type_name"
        const val WITH_ATTENTION = "with_attention"
        const val PLAYER_CONTENT_SESSION = "player_content_session"
    }

    /**
     * Chooses which SessionModel field keys the maps built by getSessionModelsMap: the episode
     * mgid for a series' detail map, the series ID for the home map.
     */
    private enum class Keys {

        EPISODE_MGID {
            override fun getMapKeyFromModel(sessionModel: SessionModel) = sessionModel.mgid
        },
        SERIES_ID {
            override fun getMapKeyFromModel(sessionModel: SessionModel) = sessionModel.seriesID
        };

        internal abstract fun getMapKeyFromModel(sessionModel: SessionModel): String
    }

    object TypeName {
        const val EPISODE = "EPISODE"
        const val CLIP = "CLIP"

        fun fromSessionType(type: SessionType): String =
            when (type) {
                SessionType.EPISODE -> EPISODE
                SessionType.CLIP -> CLIP
            }

        /**
         * Inverse of fromSessionType; any stored string other than the two constants throws, so a
         * lowercase value such as one differing only in case would fail.
         */
        fun toSessionType(type: String): SessionType =
            when (type) {
                EPISODE -> SessionType.EPISODE
                CLIP -> SessionType.CLIP
                else -> throw IllegalArgumentException("Not supported type: $type")
            }
    }

    class OpenReadableTable(readableDatabase: SQLiteDatabase) : CloseableTable(readableDatabase) {

        /**
         * The query keeps, for each series, the rows whose date equals that series' maximum date.
         * It takes no arguments, so the session type is applied to its rows afterwards.
         */
        fun getMapForHomeScreen(sessionType: SessionType, filterRules: VideoSessionFilterRules): Map<String, SessionModel> =
            database.rawQuery(SQL_HOME_QUERY, null).use {
                // Rows are keyed by series ID, so when two rows of a series tie on the maximum
                // date only the one read last stays in the map. Filter rules run before the type
                // filter.
                getSessionModelsMap(Keys.SERIES_ID, it, filterRules)
            }.filterValues { it.type == sessionType }

        fun getMapForDetailsSeries(
            seriesId: String,
            sessionType: SessionType,
            filterRules: VideoSessionFilterRules
        ): Map<String, SessionModel> =
            getSessionsForSeriesCursor(seriesId, sessionType).use {
                // Keyed by episode mgid, so rows sharing an mgid within the series collapse to the
                // last one read.
                getSessionModelsMap(Keys.EPISODE_MGID, it, filterRules)
            }

        /**
         * Only unwatched rows of the given type, newest date first; the filter keeps that order.
         */
        fun getMostRecentSessions(sessionType: SessionType, filterRules: VideoSessionFilterRules): List<SessionModel> =
            getSessionModelList(
                SQL_SELECT_ALL_SESSIONS_OF_TYPE_ORDERED_BY_DATE_DESCENDING,
                TypeName.fromSessionType(sessionType)
            )
                .filter { filterRules(it) }

        fun getSessionsForSeries(
            seriesId: String,
            sessionType: SessionType,
            filterRules: VideoSessionFilterRules
        ): List<SessionModel> =
            getSessionsForSeriesCursor(seriesId, sessionType).use {
                toSessionList(it)
            }.filter(filterRules)

        /**
         * If several rows share the mgid, only the first one the cursor returns is used; null when
         * none match.
         */
        fun getSessionForMgId(mgid: String): SessionModel? {
            return database.rawQuery(SQL_SELECT_BY_EPISODE_MGID_QUERY, arrayOf(mgid)).use(::toSessionList)
                .firstOrNull()
        }

        /**
         * One placeholder per mgid, e.g. three mgids give IN (?,?,?), each bound to its mgid in
         * list order.
         */
        fun getSessionForMgIds(mgids: List<String>): List<SessionModel> {
            return database.rawQuery(mgidsQuery(mgids.size), mgids.toTypedArray()).use(::toSessionList)
        }

        /**
         * Unlike getSessionForMgId, rows the filter rejects are skipped and the first that passes
         * is returned, or null.
         */
        fun getSessionForMovieWithMgid(mgid: String, filterRules: VideoSessionFilterRules) =
            database.rawQuery(SQL_SELECT_BY_EPISODE_MGID_QUERY, arrayOf(mgid)).use(::toSessionList)
                .firstOrNull { filterRules(it) }

        /**
         * Reads every row, limited to the ALL_COLUMNS columns, with no order given.
         */
        fun getAllSessions(): List<SessionModel> =
            database.query(TABLE_NAME, ALL_COLUMNS, null, null, null, null, null)
                .use(::toSessionList)

        private fun getSessionsForSeriesCursor(seriesId: String, sessionType: SessionType): Cursor =
            database.rawQuery(
                SQL_SELECT_BY_SERIES_ID_AND_TYPE_QUERY,
                arrayOf(seriesId, TypeName.fromSessionType(sessionType))
            )

        /**
         * Walks the cursor from its first row, maps each row, and stores the ones the filter
         * accepts under the chosen key; a later row with the same key replaces an earlier one. A
         * null or empty cursor gives an empty map. The cursor stays open for the caller's use
         * block to close.
         */
        private fun getSessionModelsMap(key: Keys, cursor: Cursor?, filterRules: VideoSessionFilterRules): Map<String, SessionModel> {
            return HashMap<String, SessionModel>().apply {

                cursor?.run {
                    if (moveToFirst()) {
                        do {
                            val sessionModel = cursor.toSession()
                            if (filterRules(sessionModel)) {
                                put(key.getMapKeyFromModel(sessionModel), sessionModel)
                            }
                        } while (moveToNext())
                    }
                }
            }
        }

        private fun getSessionModelList(rawQuery: String, vararg args: String) =
            database.rawQuery(rawQuery, args).use(::toSessionList)

        private fun Boolean.toQueryParam() = if (this) "1" else "0"
    }

    class OpenWritableTable(writableDatabase: SQLiteDatabase) : CloseableTable(writableDatabase) {

        /**
         * Looks up existing rows by mgid, then updates or inserts; any exception is logged and
         * swallowed, so callers get no signal of failure.
         */
        fun insertOrUpdateEntry(model: SessionModel) {
            try {
                withCursorForModel(model) { cursor ->
                    tryInsertOrUpdate(model, cursor)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        /**
         * Deletes every row whose mgid matches one of the models, binding one placeholder per
         * model; errors are only logged.
         */
        fun deleteEntries(models: Collection<SessionModel>) {
            try {
                database.delete(
                    TABLE_NAME,
                    "$EPISODE_MGID IN (${models.joinToString {"?" }})",
                    models.map { it.mgid }.toTypedArray()
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        fun deleteAllEntries() {
            try {
                database.delete(
                    TABLE_NAME,
                    null,
                    null
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        /**
         * If a row with this mgid exists, every such row is overwritten with the model's values,
         * whatever its date. Otherwise a row is inserted only when the model has a non-zero date
         * or is watched, e.g. date 0 and not watched writes nothing.
         */
        private fun tryInsertOrUpdate(model: SessionModel, cursor: Cursor) {
            val contentValues = model.toContentValues()
            when {
                cursor.hasRecord() -> {
                    database.update(
                        TABLE_NAME,
                        contentValues,
                        "$EPISODE_MGID = ?",
                        arrayOf(model.mgid)
                    )
                }
                model.canInsertToDatabase() -> {
                    database.insert(TABLE_NAME, null, contentValues)
                }
            }
        }

        private fun Cursor?.hasRecord() = this != null && this.count > 0

        private fun SessionModel.canInsertToDatabase() = date != 0L || isWatched

        /**
         * The cursor is closed after function runs, even if it throws.
         */
        private fun withCursorForModel(model: SessionModel, function: (Cursor) -> Unit) {
            database
                .rawQuery(
                    SQL_SELECT_BY_EPISODE_MGID_QUERY,
                    arrayOf(model.mgid)
                )
                .use(function)
        }
    }

    companion object {

        private val mapper = SessionModelDatabaseMapper()

        /**
         * Columns read by getAllSessions; with_attention is not among them.
         */
        val ALL_COLUMNS = arrayOf<String>(
            Columns.ID, Columns.DATE, Columns.EPISODE_MGID, Columns.PLAYHEAD_POSITION,
            Columns.VIDEO_LENGTH, Columns.SERIES_ID, Columns.GROUP_ID, Columns.WATCHED, Columns.TYPE_NAME,
            Columns.PLAYER_CONTENT_SESSION
        )

        private const val TABLE_NAME = "session_table"

        /**
         * The inner query finds each series' latest date; the join brings back the full rows
         * matching it, across all types.
         */
        private const val SQL_HOME_QUERY = "SELECT * FROM (SELECT series_id,MAX(date) AS max_date " +
            "FROM $TABLE_NAME GROUP BY $SERIES_ID) sub_list JOIN $TABLE_NAME ON " +
            "(sub_list.$SERIES_ID=$TABLE_NAME.$SERIES_ID AND sub_list.max_date=$TABLE_NAME.$DATE) "
        private const val SQL_SELECT_BY_EPISODE_MGID_QUERY = "SELECT * FROM $TABLE_NAME WHERE $EPISODE_MGID = ?"
        private const val SQL_SELECT_BY_SERIES_ID_AND_TYPE_QUERY = "SELECT * FROM $TABLE_NAME WHERE $SERIES_ID = ? AND $TYPE_NAME = ?"
        /**
         * watched = 0 excludes watched rows, and rows whose watched is NULL also fail this test.
         */
        private const val SQL_SELECT_ALL_SESSIONS_OF_TYPE_ORDERED_BY_DATE_DESCENDING = "SELECT * FROM $TABLE_NAME WHERE $WATCHED = 0 AND $TYPE_NAME = ? ORDER BY $DATE DESC"

        /**
         * Schema for a fresh table: the V9 columns plus player_content_session, the same set a V9
         * table has after updateForV10AddPlayerSessionColumn.
         */
        private const val SQL_CREATE_ENTRIES = "CREATE TABLE $TABLE_NAME (" +
            "$ID INTEGER PRIMARY KEY, " +
            "$DATE TEXT, " +
            "$PLAYHEAD_POSITION INTEGER, " +
            "$VIDEO_LENGTH INTEGER, " +
            "$EPISODE_MGID TEXT, " +
            "$SERIES_ID TEXT, " +
            "$GROUP_ID TEXT, " +
            "$WATCHED INTEGER, " +
            "$TYPE_NAME TEXT," +
            "$PLAYER_CONTENT_SESSION TEXT" +
            ")"

        /**
         * Shape of the table rebuilt by the V9 migration, without with_attention or
         * player_content_session.
         */
        private const val SQL_CREATE_ENTRIES_V9 = "CREATE TABLE $TABLE_NAME (" +
            "$ID INTEGER PRIMARY KEY, " +
            "$DATE TEXT, " +
            "$PLAYHEAD_POSITION INTEGER, " +
            "$VIDEO_LENGTH INTEGER, " +
            "$EPISODE_MGID TEXT, " +
            "$SERIES_ID TEXT, " +
            "$GROUP_ID TEXT, " +
            "$WATCHED INTEGER, " +
            "$TYPE_NAME TEXT" +
            ")"

        private const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * A null cursor gives an empty list; otherwise the mutable list is copied into a read-only
         * one.
         */
        private fun toSessionList(cursor: Cursor?): List<SessionModel> =
            cursor?.run {
                toList { it.toSession() }.toList()
            } ?: listOf()

        private fun Cursor.toSession() = mapper.mapFromCursor((this))

        private fun SessionModel.toContentValues() = ContentValues().apply {
            mapper.mapToValues(this, this@toContentValues)
        }

        /**
         * Reads from the first row on: after a successful moveToFirst, moveToNext walks the rest,
         * and on an empty cursor both calls return false. Any IllegalStateException while reading
         * yields an empty list, discarding rows already read.
         */
        private fun <T> Cursor.toList(map: (cursor: Cursor) -> T) =
            try {
                mutableListOf<T>().apply {
                    if (moveToFirst()) {
                        add(map(this@toList))
                    }
                    while (moveToNext()) {
                        add(map(this@toList))
                    }
                }
            } catch (e: IllegalStateException) {
                emptyList<T>()
            }

        fun create(db: SQLiteDatabase) {
            db.execSQL(SQL_CREATE_ENTRIES)
        }

        private fun createV9(db: SQLiteDatabase) {
            db.execSQL(SQL_CREATE_ENTRIES_V9)
        }

        fun updateForV5AddWatchedColumn(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $WATCHED INTEGER")
        }

        fun updateForV6AddGroupID(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $GROUP_ID TEXT")
        }

        fun updateForV7AddTypeName(db: SQLiteDatabase) {
            // Rows that exist before this column is added receive the default given here for
            // type_name.
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $TYPE_NAME TEXT DEFAULT ${TypeName.EPISODE}")
        }

        fun updateForV8AddWithAttention(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $WITH_ATTENTION INTEGER DEFAULT 1")
        }

        // Rebuilds the table without the with_attention column, keeping the stored sessions
        fun updateForV9AddWithoutAttention(db: SQLiteDatabase) {
            // All rows are read into memory before the drop, and the whole rebuild runs in one
            // transaction, so a failure rolls back and leaves the old table in place.
            db.transaction {
                val listForAttentionUpdate = db.rawQuery("SELECT * FROM $TABLE_NAME", null)
                    .use { it.toList { cursor -> mapper.mapFromCursor(cursor) } }

                delete(db)
                createV9(db)
                listForAttentionUpdate.forEach {
                    val contentValues = ContentValues()
                    mapper.mapToValuesV8(contentValues, it)
                    db.insert(TABLE_NAME, null, contentValues)
                }
            }
        }

        fun updateForV10AddPlayerSessionColumn(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $PLAYER_CONTENT_SESSION TEXT")
        }

        /**
         * IF EXISTS makes this a no-op when the table is absent.
         */
        fun delete(db: SQLiteDatabase) {
            db.execSQL(SQL_DELETE_ENTRIES)
        }

        private fun mgidsQuery(numMgids: Int) = "SELECT * FROM $TABLE_NAME WHERE $EPISODE_MGID IN (${makePlaceholders(numMgids)})"

        /**
         * Builds len comma-separated placeholders, e.g. 3 gives ?,?,?.
         */
        private fun makePlaceholders(len: Int): String =
            StringBuilder("?").apply {
                for (i in 1 until len) append(",?")
            }.toString()
    }
}
