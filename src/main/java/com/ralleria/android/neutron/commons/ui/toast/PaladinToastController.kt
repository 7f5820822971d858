package com.ralleria.android.neutron.commons.ui.toast

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Both toast arguments are nullable, so a caller can ask for only a success toast or only an error
 * toast.
 */
interface PaladinToastController {

    /**
     * Show the toast with success [toastData] message after calling [observable] and
     * error [toastData] message if it throws an error
     */
    fun <T> observe(observable: Observable<T>, successToastData: ToastData?, errorToastData: ToastData?)

    /**
     * Show the toast with success [toastData] message after calling [single] and
     * error [toastData] message if it throws an error
     */
    fun <T> observe(single: Single<T>, successToastData: ToastData?, errorToastData: ToastData?)
}
