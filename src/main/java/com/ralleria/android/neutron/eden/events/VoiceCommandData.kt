/*
 * Voice command payload holding the view, the spoken command and an optional stream position,
 * which is null by default.
 */
package com.ralleria.android.neutron.eden.events

data class VoiceCommandData(
    private val view: String,
    private val streamData: VoiceCommandStreamData? = null,
    private val voiceCommand: String
)
