/*
 * Exposes the content context both as a stream and as a current value.
 */
package com.ralleria.android.neutron.modulesapi.content.context

import io.reactivex.Observable

interface AppContentContextHolder {
    val contextObservable: Observable<AppContentContext>
    val context: AppContentContext
}
