package com.sybenia.shared.android.util

import io.reactivex.disposables.Disposable

/**
 * Makes disposables whose dispose action runs on the main thread.
 */
interface MainThreadDisposableFactory {
    fun create(onDispose: () -> Unit): Disposable
}

class MainThreadDisposableFactoryImpl : MainThreadDisposableFactory {
    override fun create(onDispose: () -> Unit): Disposable = CallbackMainThreadDisposable(onDispose)
}
