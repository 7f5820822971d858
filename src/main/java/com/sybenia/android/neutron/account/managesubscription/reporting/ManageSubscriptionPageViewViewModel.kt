/*
 * Supplies a fixed page-view report for the manage-subscription screen to the shared page-view
 * view model, which gets the app lifecycle, page-view lifecycle detector and reporter it needs
 * through Hilt injection.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManageSubscriptionPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    manageSubscriptionReporter: ManageSubscriptionReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {
    /**
     * The report is built once, when the view model is constructed, and the Observable emits that
     * single value and then completes, so it stays the same for the view model's lifetime.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(manageSubscriptionReporter.getPageViewReport())

}
