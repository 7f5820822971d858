/*
 * Declares the write side of session storage: storing one or many sessions and deleting some or
 * all of them.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

interface VideoSessionRepositoryWriter {
    fun putSessionEntry(model: SessionModel)

    fun putSessionEntries(models: List<SessionModel>)

    fun deleteAllSessions()

    fun deleteSessionEntries(sessions: Collection<SessionModel>)
}
