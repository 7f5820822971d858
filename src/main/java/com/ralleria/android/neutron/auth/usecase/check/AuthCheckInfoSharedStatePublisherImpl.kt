/*
 * Wraps an AuthCheckInfoRepository so that every write is stored first and then pushed to a
 * BehaviorSubject, which replays the current value to each new subscriber. The other repository
 * calls are delegated unchanged. The Observable drops consecutive equal values, and the Flow is
 * adapted from that Observable.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

internal class AuthCheckInfoSharedStatePublisherImpl(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
) : AuthCheckInfoRepository by authCheckInfoRepository, AuthCheckInfoSharedStatePublisher {

    /**
     * Created on first access and seeded with whatever the repository holds at that moment.
     */
    private val latestAuthCheckInfoSubject: BehaviorSubject<AuthCheckInfo> by lazy {
        BehaviorSubject.createDefault(latestAuthCheckInfo)
    }

    override fun getLatestAuthCheckInfo(): AuthCheckInfo = authCheckInfoRepository.latestAuthCheckInfo

    override fun setLatestAuthCheckInfo(value: AuthCheckInfo) {
        authCheckInfoRepository.latestAuthCheckInfo = value
        latestAuthCheckInfoSubject.onNext(value)
    }

    override val latestAuthCheckInfoObservable: Observable<AuthCheckInfo>
        get() = latestAuthCheckInfoSubject.distinctUntilChanged()

    override val latestAuthCheckInfoFlow: Flow<AuthCheckInfo>
        get() = latestAuthCheckInfoObservable.asFlow()
}
