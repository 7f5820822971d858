package com.ralleria.android.neutron.eden.events

/**
 * The player's stream was cast to a device, or taken back from it.
 */
data class ChromeCastToggledEvent private constructor(
    private val data: ChromeCastToggledData
) : EdenEvent(EventType.PLAYER_CAST_TOGGLED) {

    constructor(
        ph: Int,
        cs: String,
        id: String,
        connected: Boolean,
        castApi: String?
    ) : this(ChromeCastToggledData(StreamData(cs, ph, id), connected, castApi))
}

private data class ChromeCastToggledData(
    private val streamData: StreamData,
    private val connected: Boolean,
    private val castApi: String?
)
