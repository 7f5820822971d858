/*
 * Holds the fields for the start of an ad break. The playhead, stream reference and metadata may
 * be null.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdBreakStartData(
    private val playhead: Long?,
    private val playerSessionId: String,
    private val streamRef: String?,
    private val metadata: Any?
)
