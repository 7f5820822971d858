/*
 * Wraps an RxJava BehaviorSubject so its latest value can be cleared. Each value is stored in a
 * nullable wrapper, and clearing pushes an empty wrapper. asObservable filters empty wrappers out,
 * so after a clear a new subscriber receives nothing until the next onNext.
 */
package com.ralleria.android.auth.internal.base.util

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * This special implementation of Behavior Subject wraps its value, and thus, can be
 * cleared by publishing wrapper with null value.
 */
internal class ClearableBehaviourSubject<T : Any> : Observer<T> {
    private val internalSubject = BehaviorSubject.create<ItemWrapper<T>>()

    override fun onNext(item: T) {
        internalSubject.onNext(ItemWrapper(item))
    }

    override fun onComplete() {
        internalSubject.onComplete()
    }

    override fun onError(error: Throwable) {
        internalSubject.onError(error)
    }

    override fun onSubscribe(disposable: Disposable) {
        internalSubject.onSubscribe(disposable)
    }

    /**
     * Replaces the cached value with an empty wrapper. Subscribers see no emission for this, only
     * the next real value.
     */
    fun clearSubjectValue() {
        internalSubject.onNext(ItemWrapper(null))
    }

    fun asObservable(): Observable<T> = internalSubject
        .filter { it.item != null }
        .map { requireNotNull(it.item) }

    private class ItemWrapper<T>(val item: T?)
}
