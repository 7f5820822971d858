/*
 * Extension functions that split AlexaEventRx's allEvents stream into one stream per event type.
 * Each uses RxJava's ofType, which drops events of other classes and casts the rest, so a
 * subscriber sees only one kind of event. Each call builds a new filtered Observable over the same
 * source.
 */
package com.quadafen.playplex.tv.modulesapi.amazonalexa

import io.reactivex.Observable

/**
 * ofType checks by instance, so subclasses of the requested event class also pass through.
 */
fun AlexaEventRx.searchAndPlayEvents(): Observable<AlexaSearchAndPlayEvent> =
    allEvents.ofType(AlexaSearchAndPlayEvent::class.java)

fun AlexaEventRx.searchAndDisplayResultsEvents(): Observable<AlexaSearchAndDisplayResultsEvent> =
    allEvents.ofType(AlexaSearchAndDisplayResultsEvent::class.java)

fun AlexaEventRx.pauseEvents(): Observable<AlexaPauseEvent> =
    allEvents.ofType(AlexaPauseEvent::class.java)

fun AlexaEventRx.playEvents(): Observable<AlexaPlayEvent> =
    allEvents.ofType(AlexaPlayEvent::class.java)

fun AlexaEventRx.previousEvents(): Observable<AlexaPreviousEvent> =
    allEvents.ofType(AlexaPreviousEvent::class.java)

fun AlexaEventRx.nextEvents(): Observable<AlexaNextEvent> =
    allEvents.ofType(AlexaNextEvent::class.java)

fun AlexaEventRx.startOverEvents(): Observable<AlexaStartOverEvent> =
    allEvents.ofType(AlexaStartOverEvent::class.java)

fun AlexaEventRx.rewindEvents(): Observable<AlexaRewindEvent> =
    allEvents.ofType(AlexaRewindEvent::class.java)

fun AlexaEventRx.fastForwardEvents(): Observable<AlexaFastForwardEvent> =
    allEvents.ofType(AlexaFastForwardEvent::class.java)

fun AlexaEventRx.seekEvents(): Observable<AlexaSeekEvent> =
    allEvents.ofType(AlexaSeekEvent::class.java)
