/*
 * Supplies the page-view report for the premium account sign-up screen to PageViewViewModel, which
 * is handed the application lifecycle, page-view lifecycle detector and page-view reporter. The
 * report pairs an account-creation entered report and page info, both named from the injected page
 * config, with an Eden page-view report built from fixed strings.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.pageinfo.AccountCreationPageInfo
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class PremiumAccountSignUpPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageConfig: ReportingPageConfig
) : PageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter
) {
    /**
     * Observable.just builds the report once, when the view model is constructed, and emits that
     * same single object to every subscriber before completing. The two PageViewReport types are
     * told apart by the EdenPageViewReport import alias.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(
            PageViewReport(
                AccountCreationEnteredReport(
                    pageConfig.pageName,
                    pageConfig.pageType
                ),
                AccountCreationPageInfo(pageConfig.pageName),
                pageConfig.pageName,
                edenReport = EdenPageViewReport(
                    "registration",
                    "account",
                    "create"
                )
            )
        )
}
