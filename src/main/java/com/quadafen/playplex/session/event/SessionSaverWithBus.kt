package com.quadafen.playplex.session.event

import com.quadafen.playplex.domain.usecases.session.SessionSaver
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel

/**
 * Writes each session to the repository, then sends it on the bus, so that those who observe the
 * bus read the stored state.
 */
class SessionSaverWithBus(
    private val sessionRepositoryWriter: VideoSessionRepositoryWriter,
    private val sessionSaverBus: SessionSaverBus
) : SessionSaver {

    override fun save(session: SessionModel) {
        sessionRepositoryWriter.putSessionEntry(session)
        sessionSaverBus.send(session)
    }
}
