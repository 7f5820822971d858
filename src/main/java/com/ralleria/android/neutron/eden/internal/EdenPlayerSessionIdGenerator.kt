/*
 * Hands out random UUID strings: a player session id that stays fixed until onPlayerStop clears
 * it, and a cast id tied to that session.
 */
package com.ralleria.android.neutron.eden.internal

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EdenPlayerSessionIdGenerator @Inject constructor() {

    private var playerSessionId: String? = null
    val id: String
        get() {
            val existingId = playerSessionId
            return if (existingId == null) {
                newId().also { playerSessionId = it }
            } else {
                existingId
            }
        }

    private var castStartingStreamRef: String? = null
    private var castSessionId: String? = null

    fun onPlayerStop() {
        playerSessionId = null
    }

    /**
     * While connected, the cast id becomes the player session id and the stream is remembered.
     * While disconnected, the id is kept only for that remembered stream. Any other stream clears
     * both fields, so a fresh id is made and cached.
     */
    fun getCastId(isConnected: Boolean, streamRef: String): String {
        if (isConnected) {
            castSessionId = id
            castStartingStreamRef = streamRef
        } else if (streamRef != castStartingStreamRef) {
            castSessionId = null
            castStartingStreamRef = null
        }

        return castSessionId ?: newId().also { castSessionId = it }
    }

    private fun newId(): String {
        return UUID.randomUUID().toString()
    }
}
