/*
 * Hilt view model for the manage-devices page view that adds no logic of its own, passing its
 * injected lifecycle, detector and reporter to SimplePageViewViewModel.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * ManageDevicesReporter is injected as the report provider, so its fixed page report is the one
 * handed to the base class.
 */
@HiltViewModel
internal class ManageDevicesPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: ManageDevicesReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReportProvider)
