/*
 * Stream reference and playhead position, nested in voice command data.
 */
package com.ralleria.android.neutron.eden.events

data class VoiceCommandStreamData(
    private val playhead: Int,
    private val streamRef: String
)
