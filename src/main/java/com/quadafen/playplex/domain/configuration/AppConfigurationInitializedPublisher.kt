package com.quadafen.playplex.domain.configuration

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes each configuration the repository fetches, with its timing. A new subscriber gets the
 * latest one first. Subscribers hear of it on the main thread once the repository has let go of its
 * lock, so they may read the configuration themselves.
 */
@Singleton
class AppConfigurationInitializedPublisher @Inject constructor() {

    private val subject = BehaviorSubject.create<AppConfigWithTimeInfo>()

    val initializationUpdates: Observable<AppConfigWithTimeInfo> = subject.hide().observeOn(AndroidSchedulers.mainThread())

    fun onAppConfigurationInitialized(appConfigWithTimeInfo: AppConfigWithTimeInfo) {
        subject.onNext(appConfigWithTimeInfo)
    }
}
