/*
 * No-op NavIdParamUpdater: getNavId emits no value and completes at once, and setNavId discards
 * its argument.
 */
package com.ralleria.android.neutron.modulesapi.bento

import io.reactivex.Observable

class EmptyParamUpdaterImpl : NavIdParamUpdater {

    override fun getNavId(): Observable<String> = Observable.empty()

    override fun setNavId(navId: String) {
        //stub
    }
}
