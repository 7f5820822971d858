/*
 * Picks the page-view report for the profile picker screen. It chooses between the picker report
 * and the manage-profiles report from ProfilePickerReporter, using a flag the screen sets through
 * onScreenStateChanged. Firing the report is left to PageViewViewModel.
 */
package com.sybenia.android.neutron.account.profiles.picker.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import io.reactivex.Observable

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfilePickerPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    private val pageViewReportsProvider: ProfilePickerReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * False until the screen reports otherwise, so the picker report is the default choice.
     */
    private var manageStateEnable = false

    fun onScreenStateChanged(manageStateEnable: Boolean) {
        this.manageStateEnable = manageStateEnable
    }

    /**
     * Recomputed on each access, so the flag's value at that moment picks the report;
     * Observable.just then emits that single report and completes.
     */
    override val pageViewReport: Observable<PageViewReport> get() = Observable.just(
        if (manageStateEnable) {
            pageViewReportsProvider.managePageViewReport
        } else {
            pageViewReportsProvider.pickerPageViewReport
        }
    )
}
