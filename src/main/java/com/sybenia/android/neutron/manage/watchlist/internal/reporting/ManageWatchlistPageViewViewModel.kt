/*
 * Hilt view model that runs page-view reporting for the manage-watchlist screen. It passes the
 * application lifecycle, the page-view lifecycle detector, the page-view reporter and
 * ManageWatchlistReporter to SimplePageViewViewModel. The class body is empty, so all of its
 * behaviour comes from that superclass.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManageWatchlistPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: ManageWatchlistReporter,
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider,
)
