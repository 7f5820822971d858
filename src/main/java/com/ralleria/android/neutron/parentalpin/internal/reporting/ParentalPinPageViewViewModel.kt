/*
 * Page-view view model for the PIN entry screens that can swap in the error page report. The
 * screen pushes its error state through onScreenStateChanged. Any later firePageView call then
 * sends ParentalPinReporter's error report instead of the report it was given.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

@HiltViewModel
internal class ParentalPinPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    private val pageViewReportProvider: ParentalPinReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReportProvider) {

    /**
     * Starts false, so page views use the normal report until the screen reports an error state.
     */
    private var errorStateEnabled = false

    override fun firePageView(pageViewReport: PageViewReport) {
        super.firePageView(
            if (errorStateEnabled) {
                pageViewReportProvider.errorPageViewReport
            } else {
                pageViewReport
            }
        )
    }

    fun onScreenStateChanged(errorStateEnabled: Boolean) {
        this.errorStateEnabled = errorStateEnabled
    }
}
