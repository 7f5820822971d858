/*
 * Extension helpers subscribe a Maybe, Observable or Single with named callbacks and also run
 * onAnyEvent on every signal. Missing callbacks fall back to no-op stubs, so an error is always
 * handled rather than reaching RxJava's default error path.
 */
package com.sybenia.shared.rx

import com.sybenia.shared.core.actionStub
import com.sybenia.shared.core.consumerStub
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Because this is always passed to subscribe as the error consumer, unhandled errors are swallowed
 * silently.
 */
private val onErrorStub: (Throwable) -> Unit = { }

fun <T : Any> Maybe<T>.subscribeBy(
    onAnyEvent: () -> Unit = actionStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = actionStub,
    onSuccess: (T) -> Unit = consumerStub
): Disposable {
    return subscribe(
        {
            // onAnyEvent runs after the value and completion callbacks but before onError.
            onSuccess.invoke(it)
            onAnyEvent.invoke()
        },
        {
            onAnyEvent.invoke()
            onError.invoke(it)
        },
        {
            onComplete.invoke()
            onAnyEvent.invoke()
        })
}

fun <T : Any> Observable<T>.subscribeBy(
    onAnyEvent: () -> Unit = actionStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = actionStub,
    onNext: (T) -> Unit = consumerStub
): Disposable {
    return subscribe(
        {
            // onAnyEvent fires once per item: three items and then completion run it four times.
            onNext.invoke(it)
            onAnyEvent.invoke()
        },
        {
            onAnyEvent.invoke()
            onError.invoke(it)
        },
        {
            onComplete.invoke()
            onAnyEvent.invoke()
        })
}

fun <T : Any> Single<T>.subscribeBy(
    onAnyEvent: () -> Unit = actionStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = consumerStub
): Disposable {
    return subscribe(
        {
            onSuccess.invoke(it)
            onAnyEvent.invoke()
        },
        {
            onAnyEvent.invoke()
            onError.invoke(it)
        })
}

/**
 * Only values reach the callback; subscription, error and completion signals are ignored.
 */
fun <T : Any> onNext(observer: (T) -> Unit) = object : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(t: T) {
        observer(t)
    }

    override fun onComplete() {
    }
}
