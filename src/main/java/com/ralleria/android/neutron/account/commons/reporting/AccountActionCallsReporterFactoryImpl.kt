/*
 * Builds an account action reporter for one screen. The injected tracker, tracking manager,
 * navigation-id updater, page-view reporter and navigation-click reporter are shared by every
 * reporter it makes, while the screen's page data and premium flag come with each call to create.
 */
package com.ralleria.android.neutron.account.commons.reporting

import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.PageInfo

import javax.inject.Inject

class AccountActionCallsReporterFactoryImpl @Inject constructor(
    private val tracker: Tracker,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountActionCallsReporterFactory {

    override fun create(
        edenPageData: EdenPageData,
        isPremiumScreen: Boolean
    ): AccountActionCallsReporter {
        // Each call returns a new instance. The two per-screen arguments sit between the shared
        // collaborators, in the order the constructor expects.
        return AccountActionCallsReporterImpl(
            tracker,
            reportValueTrackingManager,
            navIdParamUpdater,
            edenPageData,
            isPremiumScreen,
            pageViewReporter,
            navigationClickedReporter
        )
    }
}
