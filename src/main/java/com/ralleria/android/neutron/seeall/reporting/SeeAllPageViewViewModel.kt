/*
 * Supplies the see-all screen's page-view report to the PageViewViewModel base class, which
 * receives the lifecycle, detector and reporter dependencies. The report is built once in init,
 * from the module title and mgid. It combines an entered report, page info, the "see-all" AB
 * screen name and an Eden data contract, and is exposed as a single-item stream.
 */
package com.ralleria.android.neutron.seeall.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.sybenia.shared.core.toUrlEncoded
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.pageinfo.SeeAllPageInfo
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

@HiltViewModel
class SeeAllPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    module: Module
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * This is assigned only in init; Observable.just emits the same report to every subscriber.
     */
    override val pageViewReport: Observable<PageViewReport>

    init {
        val pageEnterReport = SeeAllEnteredReport(module.title)

        // The title here is URL-encoded, not stripped of whitespace as in SeeAllItemReporter: "My
        // Shows" becomes "title=My%20Shows" here but "title=MyShows" there.
        val dataContract = EdenPageViewReport(
            "content",
            "see-all",
            templateDetails = "title=${module.title.toSanitizedUrlEncodedTitle()}",
            screenRef = module.mgid
        )

        val pageInfo = SeeAllPageInfo()

        val pageView = PageViewReport(
            report = pageEnterReport,
            pageInfo = pageInfo,
            abScreenName = "see-all",
            edenReport = dataContract
        )

        pageViewReport = Observable.just(pageView)
    }

    /**
     * Any '+' in the encoded result becomes %20, so an encoder that writes a space as '+' still
     * yields %20 for spaces.
     */
    private fun String.toSanitizedUrlEncodedTitle(): String = toUrlEncoded().replace("+", "%20")
}
