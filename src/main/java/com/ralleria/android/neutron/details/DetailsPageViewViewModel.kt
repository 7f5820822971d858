/*
 * Builds the details screen's page-view report from the injected item and passes it, along with
 * the lifecycle, detector and reporter, to the page-view base class.
 */
package com.ralleria.android.neutron.details

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class DetailsPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    private val item: UniversalItem
) : PageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter
) {
    /**
     * Observable.just receives an already computed value, so the report is built once at
     * construction and every subscriber receives that same instance.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(createPageViewReport())

    /**
     * A null title falls back to an empty string.
     */
    private fun createPageViewReport() =
        PageViewReport(ContainerEnteredReport(item.title ?: "", item.entityType.toString()), abScreenName = "")
}
