/*
 * Holds a player session id, a playhead value and a stream reference.
 */
package com.ralleria.android.neutron.eden.events

data class StreamData(
        val playerSessionId: String,
        val playhead: Int,
        val streamRef: String
)
