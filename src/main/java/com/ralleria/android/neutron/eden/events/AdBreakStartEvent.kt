/*
 * Event tagged AD_BREAK_START. Callers pass raw fields to the public constructor, which wraps them
 * in AdBreakStartData for the private one.
 */
package com.ralleria.android.neutron.eden.events

data class AdBreakStartEvent private constructor(private val data: AdBreakStartData) :
    EdenEvent(EventType.AD_BREAK_START) {

    constructor(
        playhead: Long?,
        playerSessionId: String,
        streamRef: String?,
        metadata: Any?
    ) : this(AdBreakStartData(playhead, playerSessionId, streamRef, metadata))
}
