/*
 * Hilt-provided view model that passes its four injected dependencies straight to
 * SimplePageViewViewModel. It supplies PremiumSettingsReporter as the page view report provider,
 * so this screen's page views use that reporter's pageViewReport.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * Adds no members of its own; all page view behaviour comes from the base class.
 */
@HiltViewModel
class PremiumSettingsPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: PremiumSettingsReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
