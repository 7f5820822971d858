/*
 * A Hilt view model for the edit-profile screen's page view, which adds no behaviour of its own
 * and hands all four injected collaborators to SimplePageViewViewModel.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.SimplePageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The report provider passed on is EditProfileReporter, so the base class works with the
 * edit-profile page's name and page data.
 */
@HiltViewModel
class EditProfilePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportProvider: EditProfileReporter
) : SimplePageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter,
    pageViewReportProvider
)
