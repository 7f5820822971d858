/*
 * Sends screen-reader announcements and accessibility focus events to views, either at once or
 * after a short delay on the main thread. Each delayed variant subscribes to an empty Observable
 * shifted by the delay, so only its completion fires, and then calls the immediate helper; errors
 * from the delay are dropped. String resource overloads resolve the text and forward to the
 * CharSequence versions. Exceptions thrown by a view during these calls are caught and logged.
 */
package com.sybenia.shared.android.util.accessibility

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AccessibilityUtils
@Inject
constructor(
    private val accessibilityManager: AccessibilityManager,
    private val resources: Resources
) {
    fun isScreenReaderActive(): Boolean =
        accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

    // A new Observable is built on each read; it emits no items and completes 200 ms after
    // subscription on the main thread, which is why callers act only in onComplete.
    val delayedObservable: Observable<Any> get() = delay(Observable.empty())

    fun makeAnnouncementWithDelay(@StringRes announcement: Int, view: View?) {
        // The resource is resolved at once, before the delay starts, so an unknown id throws to
        // the caller rather than inside the delayed callback.
        val stringAnnouncement = resources.getString(announcement)
        makeAnnouncementWithDelay(stringAnnouncement, view)
    }

    fun makeAnnouncementWithDelay(announcement: CharSequence, view: View?) {
        delayedObservable.subscribeBy(
            onComplete = {
                makeAnnouncement(announcement, view)
            },
            // Errors of the delayed action are ignored.
            onError = { }
        )
    }

    @VisibleForTesting
    fun makeAnnouncement(@StringRes announcement: Int, view: View?) {
        val stringAnnouncement = resources.getString(announcement)
        makeAnnouncement(stringAnnouncement, view)
    }

    @VisibleForTesting
    fun makeAnnouncement(announcement: CharSequence, view: View?) {
        view?.let {
            try {
                it.announceForAccessibility(announcement)
            } catch (exception: Exception) {
                // The exception is logged and swallowed, so a failing view never reaches the error
                // path of the delayed callers.
                Log.wtf("view is gone as called via delay?", exception)
            }
        }
    }

    // A null view is accepted; the delay still runs, but nothing is sent when it completes.
    fun setFocusWithDelay(view: View?) {
        delayedObservable.subscribeBy(
            onComplete = {
                view?.let {
                    setFocus(it)
                }
            },
            // Errors of the delayed action are ignored.
            onError = { }
        )
    }

    fun makeAnnouncementWithDelayAndFocusAfter(@StringRes announcement: Int, view: View) {
        val stringAnnouncement = resources.getString(announcement)
        makeAnnouncementWithDelayAndFocusAfter(stringAnnouncement, view)
    }

    // A single 200 ms delay runs the announcement and then the focus, in this order.
    fun makeAnnouncementWithDelayAndFocusAfter(announcement: CharSequence, view: View) {
        delayedObservable.subscribeBy(
            onComplete = {
                makeAnnouncement(announcement, view)
                setFocus(view)
            },
            // Errors of the delayed action are ignored.
            onError = { }
        )
    }

    /**
     * Delays the emissions of the passed [observable] by [SCREEN_READER_DELAY] milliseconds.
     */
    private fun <T : Any?> delay(observable: Observable<T>): Observable<T> {
        // The delayed callbacks are posted to the main thread, where view calls are allowed.
        return observable.delay(SCREEN_READER_DELAY.toLong(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }

    private fun setFocus(view: View) {
        try {
            // Only an accessibility event is sent; the view's input focus is not requested here.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } catch (exception: Exception) {
            Log.wtf("view is gone as called via delay?", exception)
        }
    }

    companion object {
        /**
         * Milliseconds, converted to Long when passed to delay.
         */
        private const val SCREEN_READER_DELAY = 200
    }
}
