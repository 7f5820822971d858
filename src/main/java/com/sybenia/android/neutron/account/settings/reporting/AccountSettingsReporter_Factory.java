/*
 * Builds AccountSettingsReporter objects for Dagger from four providers: a nav id parameter
 * updater, a page-info report value tracking manager, a navigation click reporter and a tracker.
 * The constructor and create() only store these providers. Each get() call resolves all four in
 * that order and hands them to newInstance(), which constructs a new reporter. Here the tracker
 * comes last, unlike in the profile reporter factories, so the argument order has to follow this
 * class's own constructor signature.
 */
package com.sybenia.android.neutron.account.settings.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsReporter_Factory implements Factory<AccountSettingsReporter> {
    private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

    private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

    private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * The providers are held rather than resolved, so each dependency is requested only when get()
     * is called.
     */
    public AccountSettingsReporter_Factory(Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
                                           Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
                                           Provider<NavigationClickedReporter> navigationClickedReporterProvider,
                                           Provider<Tracker> trackerProvider) {
        this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
        this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
        this.navigationClickedReporterProvider = navigationClickedReporterProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AccountSettingsReporter get() {
        // Every call produces a fresh AccountSettingsReporter, and whether the underlying
        // dependencies are reused depends on each provider's own scoping.
        return newInstance(navIdParamUpdaterProvider.get(), reportValueTrackingManagerProvider.get(), navigationClickedReporterProvider.get(), trackerProvider.get());
    }

    public static AccountSettingsReporter_Factory create(
            Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
            Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
            Provider<NavigationClickedReporter> navigationClickedReporterProvider,
            Provider<Tracker> trackerProvider) {
        return new AccountSettingsReporter_Factory(navIdParamUpdaterProvider, reportValueTrackingManagerProvider, navigationClickedReporterProvider, trackerProvider);
    }

    /**
     * Use this when the four dependencies are already in hand, because it skips the providers and
     * calls the constructor directly.
     */
    public static AccountSettingsReporter newInstance(NavIdParamUpdater navIdParamUpdater,
                                                      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
                                                      NavigationClickedReporter navigationClickedReporter, Tracker tracker) {
        return new AccountSettingsReporter(navIdParamUpdater, reportValueTrackingManager, navigationClickedReporter, tracker);
    }
}
