/*
 * Hilt view model that reuses SimplePageViewViewModel's page-view tracking and supplies
 * UpSellReporter as the source of the page-view report.
 */
package com.sybenia.android.neutron.upsell.reporter

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds no behaviour of its own: all four constructor arguments go straight to the superclass in
 * the same order, so the reported page is UpSellReporter.pageViewReport.
 */
@HiltViewModel
class UpSellPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: UpSellReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
