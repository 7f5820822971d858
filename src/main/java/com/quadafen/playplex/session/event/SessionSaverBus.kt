package com.quadafen.playplex.session.event

import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

class SessionSaverBus {

    /**
     * ReplaySubject keeps every sent session without bound, so each new subscriber first receives
     * all earlier sends.
     */
    private val subject: Subject<SessionModel> = ReplaySubject.create()

    fun send(sessionModel: SessionModel) {
        subject.onNext(sessionModel)
    }

    fun observeForContentId(mgid: String) : Observable<SessionModel> {
        return subject.filter { sessionModel -> sessionModel.mgid == mgid }
    }

    fun observe() : Observable<SessionModel> {
        return subject
    }

}
