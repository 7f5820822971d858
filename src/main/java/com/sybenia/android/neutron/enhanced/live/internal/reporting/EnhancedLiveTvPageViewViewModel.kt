/*
 * Page-view view model for the live TV screen that adds no logic of its own. It passes the
 * application lifecycle, lifecycle detector and page-view reporter to SimplePageViewViewModel,
 * together with EnhancedLiveTvReporter as the source of the page-view report, whose page data
 * names the live-tv view path.
 */
package com.sybenia.android.neutron.enhanced.live.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnhancedLiveTvPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: EnhancedLiveTvReporter
) : SimplePageViewViewModel(
    applicationLifecycle = applicationLifecycle,
    pageViewLifecycleDetector = pageViewLifecycleDetector,
    pageViewReporter = pageViewReporter,
    pageViewReportsProvider = pageViewReportProvider
)
