package com.quadafen.playplex.domain.configuration

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes each configuration the repository fetches, with its timing. A new subscriber gets the
 * latest one first.
 */
@Singleton
class AppConfigurationInitializedPublisher @Inject constructor() {

    private val subject = BehaviorSubject.create<AppConfigWithTimeInfo>()

    val initializationUpdates: Observable<AppConfigWithTimeInfo> = subject.hide()

    fun onAppConfigurationInitialized(appConfigWithTimeInfo: AppConfigWithTimeInfo) {
        subject.onNext(appConfigWithTimeInfo)
    }
}
