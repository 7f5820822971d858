package com.quadafen.player.content

/**
 * One layer of request parameters: values substituted into URL tokens (encoded) and ad slots
 * passed through as they are.
 */
data class Parameters(val values: Values) {
    data class Values(
        val paramsToBeEncoded: Map<String, String> = emptyMap(),
        val amazonSlots: Map<String, String> = emptyMap()
    )
}
