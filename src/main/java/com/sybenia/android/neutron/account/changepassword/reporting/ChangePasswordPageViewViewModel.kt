/*
 * Reports page views for the change-password screen by passing its injected lifecycle, detector,
 * reporter and ChangePasswordReporter straight to SimplePageViewViewModel, and adds no behaviour
 * of its own.
 */
package com.sybenia.android.neutron.account.changepassword.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ChangePasswordReporter fills the provider argument, so its pageName, pageType and report fields
 * describe this page.
 */
@HiltViewModel
internal class ChangePasswordPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: ChangePasswordReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReportProvider)
