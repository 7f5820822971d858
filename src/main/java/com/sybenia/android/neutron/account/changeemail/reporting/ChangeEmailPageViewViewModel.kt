/*
 * Binds the generic page-view behaviour of SimplePageViewViewModel to the change-email screen by
 * handing ChangeEmailReporter to the superclass as the page-view report provider. The application
 * lifecycle, lifecycle detector and page-view reporter are forwarded unchanged.
 */
package com.sybenia.android.neutron.account.changeemail.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeEmailPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: ChangeEmailReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
