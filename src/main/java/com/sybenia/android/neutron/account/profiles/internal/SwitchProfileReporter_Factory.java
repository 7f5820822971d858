/*
 * Builds SwitchProfileReporter objects for Dagger from five injected providers: a tracker, a nav
 * id parameter updater, an Eden page report provider, a page-info report value tracking manager
 * and a navigation click reporter. The constructor and create() only store the providers, so no
 * dependency is resolved until get() runs. Each get() call pulls one value from every provider and
 * passes them to newInstance(), which constructs a new reporter. newInstance() can also be called
 * directly when the dependencies are already in hand.
 */
package com.sybenia.android.neutron.account.profiles.internal;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchProfileReporter_Factory implements Factory<SwitchProfileReporter> {
    private final Provider<Tracker> trackerProvider;

    private final Provider<NavIdParamUpdater> navIdUpdaterProvider;

    private final Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider;

    private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

    private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

    /**
     * This only stores the providers, and no Provider.get() happens until this factory's own get()
     * runs, so wiring the graph constructs none of the dependencies.
     */
    public SwitchProfileReporter_Factory(Provider<Tracker> trackerProvider,
                                         Provider<NavIdParamUpdater> navIdUpdaterProvider,
                                         Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
                                         Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
                                         Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
        this.trackerProvider = trackerProvider;
        this.navIdUpdaterProvider = navIdUpdaterProvider;
        this.edenPageReportTrackingManagerProvider = edenPageReportTrackingManagerProvider;
        this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
        this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    }

    @Override
    public SwitchProfileReporter get() {
        // The providers are resolved in the order of SwitchProfileReporter's constructor
        // parameters. The reporter is new on every call, but whether its dependencies are shared
        // between reporters depends on how each provider is scoped.
        return newInstance(trackerProvider.get(), navIdUpdaterProvider.get(), edenPageReportTrackingManagerProvider.get(), reportValueTrackingManagerProvider.get(), navigationClickedReporterProvider.get());
    }

    /**
     * This static entry point does the same as the public constructor and stores the five
     * providers unresolved.
     */
    public static SwitchProfileReporter_Factory create(Provider<Tracker> trackerProvider,
                                                       Provider<NavIdParamUpdater> navIdUpdaterProvider,
                                                       Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
                                                       Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
                                                       Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
        return new SwitchProfileReporter_Factory(trackerProvider, navIdUpdaterProvider, edenPageReportTrackingManagerProvider, reportValueTrackingManagerProvider, navigationClickedReporterProvider);
    }

    /**
     * This skips the providers entirely and builds a reporter from dependencies the caller has
     * already obtained.
     */
    public static SwitchProfileReporter newInstance(Tracker tracker, NavIdParamUpdater navIdUpdater,
                                                    EdenPageReportProvider edenPageReportTrackingManager,
                                                    ReportValueTrackingManager<PageInfo> reportValueTrackingManager, NavigationClickedReporter navigationClickedReporter) {
        return new SwitchProfileReporter(tracker, navIdUpdater, edenPageReportTrackingManager, reportValueTrackingManager, navigationClickedReporter);
    }
}
