/*
 * Relays navigation ids through a PublishSubject. setNavId emits to whoever currently subscribes
 * to getNavId, and ids set before subscribing are not replayed.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.bento

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class NavIdParamUpdaterImpl : NavIdParamUpdater {
    private val subject = PublishSubject.create<String>()

    override fun getNavId(): Observable<String> = subject
    override fun setNavId(navId: String) {
        subject.onNext(navId)
    }
}
