/*
 * Gives the legal page a page-view tracking view model by passing the lifecycle, the detector, the
 * reporter and the report provider unchanged to SimplePageViewViewModel, adding no behavior of its
 * own.
 */
package com.ralleria.android.neutron.settings.premium.internal.legal

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * PremiumLegalReporter is injected as the report provider, so the page view sent is the one it
 * builds for the settings/legal path.
 */
@HiltViewModel
class PremiumLegalPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: PremiumLegalReporter
) : SimplePageViewViewModel(
    applicationLifecycle = applicationLifecycle,
    pageViewLifecycleDetector = pageViewLifecycleDetector,
    pageViewReporter = pageViewReporter,
    pageViewReportsProvider = pageViewReportProvider
)
