/*
 * Event tagged AD_BREAK_COMPLETE. Its public constructor packs its three arguments into a private
 * AdBreakCompleteData.
 */
package com.ralleria.android.neutron.eden.events

data class AdBreakCompleteEvent private constructor(private val data: AdBreakCompleteData) :
    EdenEvent(EventType.AD_BREAK_COMPLETE) {

    constructor(
        playerSessionId: String,
        streamRef: String,
        metadata: Any?
    ) : this(AdBreakCompleteData(playerSessionId, streamRef, metadata))
}
