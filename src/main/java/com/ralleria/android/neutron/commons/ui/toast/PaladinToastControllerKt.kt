/*
 * Extensions that add toast feedback to an Rx stream by handing it to a PaladinToastController,
 * then returning that same stream for the caller to subscribe to.
 */
@file:JvmName("PaladinToastControllerKt")

package com.ralleria.android.neutron.commons.ui.toast

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

fun <T> Observable<T>.subscribeByToast(
    controller: PaladinToastController?,
    ensureExecuteOnce: Boolean,
    successToastData: ToastData? = null,
    errorToastData: ToastData? = null
): Observable<T> {
    // A null controller is only logged: the source comes back unchanged and no toast shows.
    return if (controller != null) {

        (if (ensureExecuteOnce) cache() else this).also { post ->

            controller.observe(post, successToastData, errorToastData)
        }
    } else {
        Timber.e("The toast controller must be initialized")
        return this
    }
}

fun <T> Single<T>.subscribeByToast(
    controller: PaladinToastController,
    ensureExecuteOnce: Boolean,
    successToastData: ToastData? = null,
    errorToastData: ToastData? = null
): Single<T> {
    // cache() makes the controller's subscription and the caller's share one upstream run; without
    // it, each subscription repeats the work.
    return (if (ensureExecuteOnce) cache() else this).also { post ->
        controller.observe(post, successToastData, errorToastData)
    }
}
