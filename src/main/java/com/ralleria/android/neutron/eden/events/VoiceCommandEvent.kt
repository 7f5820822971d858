/*
 * Wraps voice command data in a NAVIGATION_VOICE_COMMAND event.
 */
package com.ralleria.android.neutron.eden.events

data class VoiceCommandEvent(
    private val data: VoiceCommandData
) : EdenEvent(EventType.NAVIGATION_VOICE_COMMAND)
