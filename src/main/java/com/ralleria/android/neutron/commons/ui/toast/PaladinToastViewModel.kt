package com.ralleria.android.neutron.commons.ui.toast

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.util.OperationState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel which is used to show toast messages with help of [PaladinToastFragment].
 * You can show the toast by calling [show] or using [observe].
 *
 * In case when you need to subscribe to the [Observable] or [Single] to trigger the toast
 * when this [Observable] emits the value or an error use extension
 * [com.ralleria.android.neutron.commons.ui.toast.subscribeByToast] which
 * helps to connect [Observable] or [Single] to the [PaladinToastViewModel].
 *
 * Use the [com.sybenia.android.neutron.ds20.ui.model.toast.ToastData] to pass the data
 * to [show] method or [observe] methods.
 */
class PaladinToastViewModel @Inject constructor() : ViewModel(), PaladinToastController {
    /**
     * Event which contains the toast to show
     */
    val toastShowEvent = SingleLiveEvent<ToastData>()

    /**
     * Holds every subscription made by observe, so onCleared can drop them all when the view model
     * goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Show the toast with the [toastData]
     */
    fun show(toastData: ToastData) {
        // Posting each value to the main looper works from any thread, since observed streams may
        // deliver results off the main thread, and keeps every toast instead of only the last.
        Handler(Looper.getMainLooper()).post { toastShowEvent.value = toastData }
    }

    /**
     * Show the toast with success [toastData] message after calling [observable] and
     * error [toastData] message if it throws an error
     */
    override fun <T> observe(observable: Observable<T>, successToastData: ToastData?, errorToastData: ToastData?) {
        // With neither toast given, a subscription would have nothing to show, so the source is
        // not subscribed at all.
        if (successToastData == null && errorToastData == null) {
            Timber.e("Pass at least one toast data to show")
            return
        }

        val (success, error) = getConsumers<T>(successToastData, errorToastData)

        disposables += observable.subscribe(success, error)
    }

    /**
     * Show the toast with success [toastData] message after calling [single] and
     * error [toastData] message if it throws an error
     */
    override fun <T> observe(single: Single<T>, successToastData: ToastData?, errorToastData: ToastData?) {
        if (successToastData == null && errorToastData == null) {
            Timber.e("Pass at least one toast data to show")
            return
        }

        val (success, error) = getConsumers<T>(successToastData, errorToastData)

        disposables += single.subscribe(success, error)
    }

    private fun <T> getConsumers(
        successToastData: ToastData?,
        errorToastData: ToastData?
    ): Pair<Consumer<T>, Consumer<Throwable>> {
        // An error is consumed even without errorToastData, so the subscription never reports it
        // as unhandled.
        val errorConsumer = Consumer<Throwable> {
            if (errorToastData != null) show(errorToastData)
        }

        val successConsumer = Consumer<T> {
            // An OperationState carries its outcome in its flags, so it is checked instead of
            // treating every emission as success; both toasts show if both flags are set.
            if (it is OperationState<*, *>) {
                if (it.success && successToastData != null) {
                    show(successToastData)
                }

                if (it.error && errorToastData != null) {
                    show(errorToastData)
                }
            } else if (successToastData != null) {
                show(successToastData)
            }
        }

        return successConsumer to errorConsumer
    }

    /**
     * Disposing the subscriptions stops pending streams from posting toasts after the owner is
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
