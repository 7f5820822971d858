/*
 * Adapts a plain callback into an RxAndroid MainThreadDisposable, running the callback when it is
 * disposed.
 */
package com.sybenia.shared.android.util

import io.reactivex.android.MainThreadDisposable

/**
 * Implementation of [io.reactivex.android.MainThreadDisposable] for [MainThreadDisposableFactoryImpl.create]
 */
class CallbackMainThreadDisposable(private val onDisposeCallback: () -> Unit) :
    MainThreadDisposable() {
    override fun onDispose() =
        onDisposeCallback.invoke()
}
