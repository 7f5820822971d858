package com.ralleria.android.neutron.account.signin

import com.quadafen.playplex.reporting.pageinfo.AccountSignInPageInfo
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import javax.inject.Inject

/**
 * The sign-in screen's page view: the Bento report under the configured page name and the Eden
 * page view of the sign-in path.
 */
class SignInPageViewReportProvider @Inject constructor(
    pageConfig: ReportingPageConfig,
    signInEdenPageDataFactory: SignInEdenPageDataFactory,
) : PageViewReportProvider {

    val edenPageData = signInEdenPageDataFactory.create()

    override val pageViewReport = PageViewReport(
        report = AccountSignInPageViewReport(pageConfig.pageName, pageConfig.pageType),
        pageInfo = AccountSignInPageInfo(pageConfig.pageName),
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData)
    )
}
