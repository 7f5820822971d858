/*
 * Converts SessionModel to and from session table rows. mapFromCursor reads each column by name
 * through helpers that tolerate absent and null columns. mapToValues writes every column by adding
 * the player content session on top of mapToValuesV8.
 */
package com.quadafen.playplex.session.database

import android.content.ContentValues
import android.database.Cursor
import com.quadafen.playplex.session.database.SessionTable.Columns

/**
 * Reads a SessionModel from a session_table row and writes one into ContentValues. Columns that
 * the row's schema version does not have read as their defaults.
 */
class SessionModelDatabaseMapper {

    /**
     * Missing or null text columns become empty strings, except playerContentSession, which stays
     * null. A missing type name falls back to TypeName.EPISODE before conversion. Date, playhead
     * and length read as 0, and a missing watched flag reads as false.
     */
    fun mapFromCursor(cursor: Cursor): SessionModel = SessionModel(
        seriesID = cursor.getStringOrNull(Columns.SERIES_ID).orEmpty(),
        mgid = cursor.getStringOrNull(Columns.EPISODE_MGID).orEmpty(),
        type = SessionTable.TypeName.toSessionType(cursor.getStringOrNull(Columns.TYPE_NAME) ?: SessionTable.TypeName.EPISODE),
        date = cursor.getLongOrZero(Columns.DATE),
        playheadPosition = cursor.getLongOrZero(Columns.PLAYHEAD_POSITION),
        videoLength = cursor.getLongOrZero(Columns.VIDEO_LENGTH),
        groupID = cursor.getStringOrNull(Columns.GROUP_ID).orEmpty(),
        isWatched = cursor.getLongOrZero(Columns.WATCHED) != 0L,
        playerContentSession = cursor.getStringOrNull(Columns.PLAYER_CONTENT_SESSION)
    )

    /**
     * The columns of the V8 and V9 tables, which have no player_content_session.
     */
    fun mapToValuesV8(values: ContentValues, model: SessionModel) {
        values.put(Columns.DATE, model.date)
        values.put(Columns.PLAYHEAD_POSITION, model.playheadPosition)
        values.put(Columns.VIDEO_LENGTH, model.videoLength)
        values.put(Columns.EPISODE_MGID, model.mgid)
        values.put(Columns.SERIES_ID, model.seriesID)
        values.put(Columns.GROUP_ID, model.groupID)
        // Stored as 1 or 0, which mapFromCursor turns back into a Boolean by testing for nonzero.
        values.put(Columns.WATCHED, if (model.isWatched) 1 else 0)
        // The type is stored as its TypeName string, the same form mapFromCursor converts back.
        values.put(Columns.TYPE_NAME, SessionTable.TypeName.fromSessionType(model.type))
    }

    fun mapToValues(values: ContentValues, model: SessionModel) {
        // The shared columns are written first; the player_content_session column, which only the
        // later schema has, is added after them.
        mapToValuesV8(values, model)
        values.put(Columns.PLAYER_CONTENT_SESSION, model.playerContentSession)
    }

    /**
     * getColumnIndex gives -1 for a column the result set lacks, so the index is checked before
     * isNull and getString; either an absent or a null column yields null.
     */
    private fun Cursor.getStringOrNull(column: String): String? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }

    /**
     * Same guard as getStringOrNull, but an absent or null column yields 0L instead of null.
     */
    private fun Cursor.getLongOrZero(column: String): Long =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getLong(it) } ?: 0L
}
