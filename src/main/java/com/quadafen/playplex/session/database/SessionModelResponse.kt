package com.quadafen.playplex.session.database

/**
 * The answer of a session lookup: the stored SessionModel, or SessionModelNotFound.
 */
sealed class SessionModelResponse

object SessionModelNotFound : SessionModelResponse()
