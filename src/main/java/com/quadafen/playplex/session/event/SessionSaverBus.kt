package com.quadafen.playplex.session.event

import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SessionSaverBus {

    /**
     * PublishSubject keeps no sent sessions, so each subscriber receives only sends made after
     * it subscribes.
     */
    private val subject: Subject<SessionModel> = PublishSubject.create()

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
