package com.quadafen.playplex.cast.integrationapi

import com.quadafen.playplex.cast.internal.event.SessionEvent
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One for the app: the cast manager sends the cast session's events here, and the app's
 * subscribers (reporting, player) read them.
 */
@Singleton
class CastSubjectHolder @Inject constructor() {
    val sessionSubject: Subject<SessionEvent> = PublishSubject.create<SessionEvent>().toSerialized()
}
