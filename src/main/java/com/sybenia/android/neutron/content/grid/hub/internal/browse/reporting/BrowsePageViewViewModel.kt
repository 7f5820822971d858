/*
 * Gives the browse screen page-view reporting as a Hilt view model. It passes its four
 * dependencies straight to SimplePageViewViewModel, with BrowseReporter supplying the page-view
 * report to send.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds no behaviour of its own; the Hilt annotation exists so the injected BrowseReporter is wired
 * into the shared page-view logic.
 */
@HiltViewModel
class BrowsePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: BrowseReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReportProvider)
