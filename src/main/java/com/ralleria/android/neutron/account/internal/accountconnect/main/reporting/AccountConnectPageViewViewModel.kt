/*
 * Reports a page view when the account connect screen is entered, by handing
 * SimplePageViewViewModel the injected lifecycle, detector and reporter unchanged. Alongside them
 * it passes a provider whose report is always an AccountConnectEnteredReport.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.main.reporting

import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AccountConnectPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    object : PageViewReportProvider {
        /**
         * Initialized once per provider object, so every read returns the same report instance.
         */
        override val pageViewReport = PageViewReport(report = AccountConnectEnteredReport())
    }
)
