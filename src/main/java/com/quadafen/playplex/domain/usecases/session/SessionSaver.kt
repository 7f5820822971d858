package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.session.database.SessionModel

/**
 * Stores a watch session of the local player.
 */
interface SessionSaver {
    fun save(session: SessionModel)
}
