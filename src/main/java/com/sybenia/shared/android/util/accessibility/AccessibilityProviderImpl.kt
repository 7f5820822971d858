/*
 * Reports whether a screen reader is on, meaning accessibility is enabled and touch exploration is
 * active, both as a one-off check and as an Observable of Boolean. The stream first emits the
 * current check, then forwards touch-exploration changes from a listener registered with the
 * system manager. Disposing a subscription removes that listener through a disposable built by the
 * injected factory.
 */
package com.sybenia.shared.android.util.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.annotation.VisibleForTesting
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.util.MainThreadDisposableFactory
import com.sybenia.shared.android.util.MainThreadDisposableFactoryImpl
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class AccessibilityProviderImpl @JvmOverloads constructor(
    context: Context,
    mainThreadDisposableFactory: MainThreadDisposableFactory = MainThreadDisposableFactoryImpl()
) : AccessibilityProvider {
    @VisibleForTesting
    internal val accessibilityManager: AccessibilityManager = context.accessibilityManager

    /**
     * Both flags must be true; touch exploration reported without accessibility enabled still
     * yields false.
     */
    override fun isScreenReaderEnabled(): Boolean =
        accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

    /**
     * The first value comes from startWith, read on each subscribe; later changes come from the
     * listener.
     */
    private val screenReaderEnabled: Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
                emitter.onNext(enabled)
            }

            val subscription: Disposable =
                mainThreadDisposableFactory.create {
                    accessibilityManager.removeTouchExplorationStateChangeListener(listener)
                }

            emitter.setDisposable(subscription)

            accessibilityManager.addTouchExplorationStateChangeListener(listener)
        }.startWith(Observable.fromCallable { isScreenReaderEnabled() })

    /**
     * Every call returns the same cold Observable, so each subscriber gets its own listener and
     * its own initial value.
     */
    override fun getScreenReaderEnabled(): Observable<Boolean> = screenReaderEnabled
}
