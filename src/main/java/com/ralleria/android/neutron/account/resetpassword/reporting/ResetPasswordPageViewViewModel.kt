/*
 * Hilt view model that passes ResetPasswordReporter to SimplePageViewViewModel as its page view
 * report provider, together with the application lifecycle, the page view lifecycle detector and
 * the page view reporter. It adds no logic of its own, so when and how page views fire is left to
 * the base class.
 */
package com.ralleria.android.neutron.account.resetpassword.reporting

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import javax.inject.Inject

@HiltViewModel
class ResetPasswordPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: ResetPasswordReporter
) : SimplePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReportProvider)
