/*
 * Turns screen lifecycle events into page-view reports. Each start pushes true into
 * shouldReportPage and each stop pushes false, and a single lazily created subscription maps true
 * to the subclass's pageViewReport and false to nothing. Every report it emits is fired through
 * pageViewReporter. firePageViewOnStart decides whether the next start pushes true, and stops set
 * it false while the app is backgrounded, during configuration changes, or while waiting for an
 * activity result. listenForPageView must be called for the start and stop callbacks to arrive.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleListener
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.sybenia.shared.core.arch.ApplicationLifecycleObserver
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

/**
 * Base [ViewModel] to be used by the screens that wish to report [PageViewReport].
 *
 * The main responsibilities are:
 * 1. Listen when View is started or stopped (@see [PageViewLifecycleDetector])
 * 2. Obtain a observable of [PageViewReport] in order report it (@see [getPageViewReport])
 */
abstract class PageViewViewModel(
    private val applicationLifecycle: ApplicationLifecycle,
    private val pageViewLifecycleDetector: PageViewLifecycleDetector,
    private val pageViewReporter: PageViewReporter
) : ViewModel(), ApplicationLifecycleObserver, OnStartStopDestroyLifecycleListener, PageView {

    /**
     * Whether the next start of the screen should report a [PageViewReport].
     */
    var firePageViewOnStart: Boolean = true
    /**
     * Set by the application lifecycle callbacks and read only when the screen stops.
     */
    private var appInBackground = false
    /**
     * Set from onStartActivityForResult until onActivityResult, so a stop or destroy while waiting
     * for another activity's result does not arm the next start.
     */
    private var isBlockedUntilResult = false
    private val disposable = CompositeDisposable()
    private val shouldReportPage = PublishSubject.create<Boolean>()

    init {
        applicationLifecycle.addObserver(this)
        firePageViewOnStart = true
    }

    abstract val pageViewReport: Observable<PageViewReport>

    override fun onStart(owner: LifecycleOwner) {
        super<ApplicationLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<ApplicationLifecycleObserver>.onStop(owner)
    }

    override fun listenForPageView(activity: Activity, dependingOnChildren: Boolean) {
        pageViewLifecycleDetector.startDetecting(activity, this, dependingOnChildren)
    }

    override fun listenForPageView(fragment: Fragment, dependingOnChildren: Boolean) {
        pageViewLifecycleDetector.startDetecting(fragment, this, dependingOnChildren)
    }

    override fun onStart() {
        reportPageViewOnStart()
    }

    override fun onStop(activity: Activity) {
        // Example: a stop while the app is backgrounded gives false, so the return from background
        // skips one report, and reportPageViewOnStart sets the flag back to true afterwards.
        firePageViewOnStart = !appInBackground && !activity.isChangingConfigurations && !isBlockedUntilResult
        // False resets distinctUntilChanged, so the next true passes again, and switchMap drops
        // any report still streaming.
        shouldReportPage.onNext(false)
    }

    override fun onDestroy(activity: Activity) {
        firePageViewOnStart = !activity.isChangingConfigurations && !isBlockedUntilResult
    }

    override fun onAppForegrounded() {
        appInBackground = false
    }

    override fun onAppBackgrounded() {
        appInBackground = true
    }

    override fun onCleared() {
        applicationLifecycle.removeObserver(this)
        disposable.clear()
    }

    /**
     * In some scenarios we may wish to force firing a [PageViewReport] without activating the screen.
     */
    fun firePageView() {
        // Still subject to firePageViewOnStart; pushing false first lets a true pass
        // distinctUntilChanged even if the last value was true.
        shouldReportPage.onNext(false)
        reportPageViewOnStart()
    }

    fun skipNextPageViewOnStart() {
        firePageViewOnStart = false
    }

    fun onStartActivityForResult() {
        isBlockedUntilResult = true
    }

    fun onActivityResult(resultCode: Int) {
        ensurePageInfoObserved()
        // A non-OK result pushes true directly, reporting regardless of firePageViewOnStart; an OK
        // result reports nothing here.
        if (resultCode != Activity.RESULT_OK) {
            shouldReportPage.onNext(true)
        }
        isBlockedUntilResult = false
    }

    protected fun reportPageViewOnStart(hasFocused: Boolean = true) {
        ensurePageInfoObserved()
        if (firePageViewOnStart) {
            shouldReportPage.onNext(hasFocused)
        }
        // Reset after every start, so a false value left by a stop or by skipNextPageViewOnStart
        // suppresses only one report.
        firePageViewOnStart = true
    }


    private fun ensurePageInfoObserved() {
        // Size zero means no subscription exists yet, so repeated calls do not add a second
        // subscriber; onCleared empties the container.
        if (disposable.size() == 0) {
            disposable += shouldReportPage
                .distinctUntilChanged()
                .switchMap {
                    if (it) pageViewReport else Observable.empty()
                }
                .subscribeBy(
                    onError = { },
                    onNext = this::firePageView
                )
        }
    }

    open fun firePageView(pageViewReport: PageViewReport) {
        pageViewReporter.firePageView(pageViewReport)
    }
}
