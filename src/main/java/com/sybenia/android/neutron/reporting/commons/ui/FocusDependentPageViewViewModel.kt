/*
 * Reports the page once on the first start, then only on window-focus changes passed to
 * reportPageFocus. These are debounced so that only the last value after 1.5 seconds of quiet
 * reaches reportPageViewOnStart, where true reports the page and false cancels a pending report.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

abstract class FocusDependentPageViewViewModel(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    private var pageViewDisposable: Disposable? = null
    val shouldReportPageFocus = PublishSubject.create<Boolean>()

    override fun onStart() {
        // The disposable is set on the first start, so later starts neither report nor subscribe a
        // second time.
        if (pageViewDisposable == null) {
            reportPageViewOnStart()
            observeFocusChange()
        }
    }

    override fun onCleared() {
        super.onCleared()
        pageViewDisposable?.dispose()
    }

    fun reportPageFocus(hasFocus: Boolean) {
        shouldReportPageFocus.onNext(hasFocus)
    }

    private fun observeFocusChange() {
        pageViewDisposable = shouldReportPageFocus
            .debounce(1500, TimeUnit.MILLISECONDS)
            .subscribeBy { hasFocus ->
                reportPageViewOnStart(hasFocus)
            }
    }
}
