/*
 * Describes the page view for the account-creation screen, built from the injected
 * ReportingPageConfig and handed to the PageViewViewModel base through the overridden
 * pageViewReport stream. The same page name serves as the report's page name, the page info name
 * and the A/B screen name. The Eden part uses funnel account, target registration and template
 * create, the same values SignUpReporter builds when no template suffix is given.
 */
package com.ralleria.android.neutron.account.signup.reporting

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.pageinfo.AccountCreationPageInfo
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import io.reactivex.Observable
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

@HiltViewModel
class SignUpPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageConfig: ReportingPageConfig,
) : PageViewViewModel(
    applicationLifecycle = applicationLifecycle,
    pageViewLifecycleDetector = pageViewLifecycleDetector,
    pageViewReporter = pageViewReporter
) {
    /**
     * A one-element stream built once when the ViewModel is constructed; it emits that same report
     * to each subscriber and then completes.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = AccountCreationEnteredReport(
                pageName = pageConfig.pageName,
                pageType = pageConfig.pageType,
            ),
            pageInfo = AccountCreationPageInfo(pageName = pageConfig.pageName),
            abScreenName = pageConfig.pageName,
            edenReport = EdenPageViewReport(
                funnel = "account",
                targetEntity = "registration",
                template = "create"
            )
        )
    )
}
