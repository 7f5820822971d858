package com.ralleria.android.neutron.parentalpin.ui.internal.roadblock

import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.parentalpin.internal.reporting.RoadblockPinGuidanceReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The page view of the parental PIN roadblock.
 */
@HiltViewModel
internal class RoadblockScreenPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: RoadblockPinGuidanceReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReportProvider)
