package com.sybenia.shared.android.util.lifecycle

import io.reactivex.disposables.CompositeDisposable

/**
 * Something (a view model) that an [ObservableLifecycle] drives through lifecycle transitions.
 * Each callback does nothing unless overridden.
 */
interface LifecycleObserver {
    val lifecycleDisposables: CompositeDisposable
    var observableLifecycle: ObservableLifecycle?
    var attachReference: Any?

    /**
     * True once disposed; a disposed observer cannot be attached again.
     */
    val isDisposed: Boolean
        get() = lifecycleDisposables.isDisposed

    fun onCreate() = Unit
    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit
    fun onDestroy() = Unit
    fun onDispose() = Unit
}
