/*
 * Builds ManageSubscriptionReporter objects for Dagger from four dependencies: a page-view
 * reporter, a report value tracking manager typed to PageInfo, a nav id parameter updater and a
 * navigation-click reporter. The constructor only stores the Provider handles. Each get() pulls a
 * value from every provider and passes them to newInstance in constructor order. create() wraps a
 * set of providers in a factory, and newInstance builds a reporter straight from values the caller
 * already has.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionReporter_Factory implements Factory<ManageSubscriptionReporter> {
    /**
     * Providers are held instead of values, so nothing is resolved until get() runs.
     */
    private final Provider<PageViewReporter> pageViewReporterProvider;

    private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

    private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

    private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

    public ManageSubscriptionReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
                                              Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
                                              Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
                                              Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
        this.pageViewReporterProvider = pageViewReporterProvider;
        this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
        this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
        this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    }

    @Override
    public ManageSubscriptionReporter get() {
        // Each call resolves the four providers in this order and builds a new reporter. Whether
        // the dependencies are shared depends on each provider's own scope, not on this factory.
        return newInstance(pageViewReporterProvider.get(), reportValueTrackingManagerProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
    }

    public static ManageSubscriptionReporter_Factory create(
            Provider<PageViewReporter> pageViewReporterProvider,
            Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
            Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
            Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
        return new ManageSubscriptionReporter_Factory(pageViewReporterProvider, reportValueTrackingManagerProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
    }

    public static ManageSubscriptionReporter newInstance(
            PageViewReporter pageViewReporter,
            ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
            NavIdParamUpdater navIdParamUpdater,
            NavigationClickedReporter navigationClickedReporter) {
        // Passes the four values by position, in the same order as newInstance's parameters.
        return new ManageSubscriptionReporter(pageViewReporter, reportValueTrackingManager, navIdParamUpdater, navigationClickedReporter);
    }
}
