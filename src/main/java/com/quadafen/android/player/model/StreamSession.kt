package com.quadafen.android.player.model

/**
 * [StreamSession] is an immutable POJO of a stream session preserving identifiers.
 *
 * @property clientId the client identifier for the stream.
 * @property channelId the channel identifier for the stream.
 * @property sessionId the session identifier for the stream.
 */
data class StreamSession(val clientId: String, val channelId: String, val sessionId: String) {
    /**
     * NONE is one shared instance, but equality is by value, so any session with three empty
     * identifiers equals it.
     */
    companion object {
        /**
         * Return an empty stream session. An empty session contains only empty string identifiers.
         *
         * @see StreamSession.clientId
         * @see StreamSession.channelId
         * @see StreamSession.sessionId
         */
        val NONE = StreamSession("", "", "")
    }
}
