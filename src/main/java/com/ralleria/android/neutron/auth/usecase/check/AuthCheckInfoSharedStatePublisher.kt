/*
 * Exposes the latest auth check result as a stream, both as a coroutine Flow and as an RxJava
 * Observable.
 */
package com.ralleria.android.neutron.auth.usecase.check

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface AuthCheckInfoSharedStatePublisher {
    val latestAuthCheckInfoFlow: Flow<AuthCheckInfo>
    val latestAuthCheckInfoObservable: Observable<AuthCheckInfo>
}
