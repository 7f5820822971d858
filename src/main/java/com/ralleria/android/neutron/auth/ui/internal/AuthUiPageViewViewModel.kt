/*
 * Supplies the auth roadblock page-view report to the PageViewViewModel base class, which receives
 * the application lifecycle, the page-view detector and the reporter. The report is a single-item
 * observable built once during construction.
 */
package com.ralleria.android.neutron.auth.ui.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.pageinfo.AuthRoadBlockPageInfo
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import io.reactivex.Observable
import javax.inject.Inject

class AuthUiPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    screenDataProvider: RoadblockScreenDataProvider,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * The funnel, target and template values are fixed. Only screenRef varies, and it is read once
     * when the view model is built, so it is null whenever the provider returns null at that
     * moment and later changes to the roadblock screen data are not picked up.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(
            PageViewReport(
                report = AuthRoadBlockEnteredReport(),
                abScreenName = "auth roadblock screen",
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    funnel = "content",
                    targetEntity = "welcome",
                    template = "welcome",
                    screenRef = screenDataProvider.get()?.mgid,
                ),
                pageInfo = AuthRoadBlockPageInfo()
            )
        )
}
