/*
 * Holds the player session, the stream reference and untyped, nullable metadata for a finished ad
 * break.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdBreakCompleteData(
    private val playerSessionId: String,
    private val streamRef: String,
    private val metadata: Any?
)
