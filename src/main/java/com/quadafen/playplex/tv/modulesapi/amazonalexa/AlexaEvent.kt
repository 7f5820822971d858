package com.quadafen.playplex.tv.modulesapi.amazonalexa

import io.reactivex.Observable

/**
 * A voice command received from Alexa.
 */
sealed class AlexaEvent

data class AlexaSearchAndPlayEvent(val searchTerm: String) : AlexaEvent()

data class AlexaSearchAndDisplayResultsEvent(val searchTerm: String) : AlexaEvent()

object AlexaPauseEvent : AlexaEvent()

object AlexaPlayEvent : AlexaEvent()

object AlexaPreviousEvent : AlexaEvent()

object AlexaNextEvent : AlexaEvent()

object AlexaStartOverEvent : AlexaEvent()

data class AlexaRewindEvent(val offsetMillis: Long) : AlexaEvent()

data class AlexaFastForwardEvent(val offsetMillis: Long) : AlexaEvent()

data class AlexaSeekEvent(val positionMillis: Long) : AlexaEvent()

/**
 * The stream of Alexa commands; the extension functions beside it split it by kind.
 */
interface AlexaEventRx {
    val allEvents: Observable<AlexaEvent>
}
