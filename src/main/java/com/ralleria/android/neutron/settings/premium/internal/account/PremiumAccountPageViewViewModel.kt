/*
 * Page-view ViewModel for the premium account settings screen. It passes the app lifecycle, the
 * page-view lifecycle detector and the page-view reporter to SimplePageViewViewModel.
 * PremiumAccountReporter supplies the report to fire.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * Holds no logic of its own; all page-view behaviour comes from the superclass.
 */
@HiltViewModel
class PremiumAccountPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: PremiumAccountReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
