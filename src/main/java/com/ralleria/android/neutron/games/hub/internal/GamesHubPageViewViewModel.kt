package com.ralleria.android.neutron.games.hub.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.games.hub.internal.reporting.GamesHubReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reports the games hub's page view; GamesHubReporter builds the report.
 */
@HiltViewModel
class GamesHubPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: GamesHubReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
