/*
 * Builds the search screen's page-view report and forwards shared search state to the search
 * reporter. The report stream reads the app configuration and finds the search screen entry. It
 * then wraps a fixed entered report and page info with a reporting page view that carries that
 * screen's id. Separately, the init block subscribes to shared search state and passes each mapped
 * report to the reporter. That subscription lasts until onCleared clears it.
 */
package com.ralleria.android.neutron.search.content.internal

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.search.SearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.quadafen.playplex.domain.configuration.model.screen.ScreenPreamble
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as ReportingPageViewReport

@HiltViewModel
class SearchScreenPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    searchSharedStatePublisher: SearchSharedState.Publisher,
    searchReportMapper: SearchReportMapper,
    searchReporter: SearchReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Because the stream starts from a Single, it emits at most one report for each subscription,
     * and a configuration failure reaches subscribers as an error.
     */
    override val pageViewReport: Observable<PageViewReport> = getScreens()
        .toObservable()
        .map { screens ->
            val entered = SearchScreenEnteredReport()
            val pageInfo = SearchPageInfo()
            // A null result leaves screenRef null, so the report is still built without a screen
            // id.
            val screen = screens.getScreen(ScreenType.SEARCH)
            val edenReport = ReportingPageViewReport("content", "search", "query", screenRef = screen?.id)
            PageViewReport(entered, pageInfo, "Search", edenReport = edenReport)
        }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay above
     * the init block that adds to it.
     */
    private val disposables = CompositeDisposable()

    init {
        // States that the mapper turns into null become Maybe.empty, so only non-null reports
        // reach onReportSearchState.
        disposables += searchSharedStatePublisher.observable
            .flatMapMaybe { searchReportMapper.mapToReport(it)?.let { report -> Maybe.just(report) } ?: Maybe.empty() }
            .subscribe { searchReporter.onReportSearchState(it) }
    }

    /**
     * Keeps only the screen list from the configuration, which is what getScreen searches for the
     * search entry.
     */
    private fun getScreens(): Single<List<ScreenPreamble>> {
        return getAppConfigurationUseCase.executeRx()
            .map { it.screensConfiguration.screens }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops forwarding search state once the ViewModel is cleared, so the reporter gets no
        // updates after the screen is gone.
        disposables.clear()
    }
}
