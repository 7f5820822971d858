/*
 * Supplies the home screen's page-view report to the shared page-view base class, which is given
 * the lifecycle, detector and reporter. The report is a stream: each app configuration from the
 * configuration use case is used to look up the A/B test for the home screen URL, and the pair is
 * mapped into one PageViewReport. The A/B data is attached only when a test is active, and the
 * Eden report only when the scroll-measurement flag is off.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenPreamble
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.usecase.GetScreenAbTestUseCase
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    getScreenAbTestUseCase: GetScreenAbTestUseCase,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val featureFlagValueProvider : FeatureFlagValueProvider
) : PageViewViewModel(
    applicationLifecycle = applicationLifecycle,
    pageViewLifecycleDetector = pageViewLifecycleDetector,
    pageViewReporter = pageViewReporter
) {

    /**
     * The A/B lookup and the Eden screen ref both resolve the HOME screen from the same
     * configuration, so they describe the same screen. When no HOME screen is configured, an empty
     * URL is passed to the A/B use case and the screen ref is null.
     */
    override val pageViewReport: Observable<PageViewReport> =
        getAppConfigurationUseCase.executeRx()
            .flatMap { appConfig ->
                getScreenAbTestUseCase.execute(appConfig.getHomeScreen()?.url ?: "").map { abTest ->
                    PageViewReport(
                        report = SimpleHomeViewEnteredReport(),
                        pageInfo = HomePageInfo(),
                        abScreenName = SHOW_ID,
                        externalProcessData = externalProcessData(
                            abTest,
                            appConfig.endpointUrls.abTestsNotifyUrl.orEmpty()
                        ),
                        edenReport = edenPageViewReport(appConfig.getHomeScreen()?.id),
                    )
                }
            }.toObservable()

    private fun externalProcessData(
        abTest: AbTest,
        url: String
    ): ExternalProcessDomainData? {
        // AbTest.NONE means there is no experiment, so no external-process data is sent. Any other
        // value is paired with the notify URL, which is empty when the configuration has none.
        return if (abTest != AbTest.NONE) ExternalProcessDomainData(
            url,
            abTest
        ) else null
    }

    private fun edenPageViewReport(id: String?): EdenPageViewReport? {
        // The Eden report is built only while the scroll-measurement flag is off. Its view path
        // matches the one used in HomeEdenPageDataFactoryImpl.
        return if (!featureFlagValueProvider.isEnabled(FeatureFlag.HOME_SCREEN_SCROLL_MEASUREMENT_ENABLED)) {
            EdenPageViewReport(
                view = "content/home/home",
                screenRef = id
            )
        } else null
    }

    private fun AppConfiguration.getHomeScreen(): ScreenPreamble? {
        return screensConfiguration.screens.getScreen(ScreenType.HOME)
    }

    private companion object {
        private const val SHOW_ID = "home"
    }
}
