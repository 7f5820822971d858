/*
 * Builds ProfilePickerReporter objects for Dagger from four providers: a page view reporter, a
 * tracker, a nav id parameter updater and a navigation click reporter. The providers are only
 * stored at construction. get() resolves each one and forwards the results to newInstance(), which
 * calls the reporter constructor with the arguments in the same order. Each get() call therefore
 * yields a separate ProfilePickerReporter.
 */
package com.sybenia.android.neutron.account.profiles.picker.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePickerReporter_Factory implements Factory<ProfilePickerReporter> {
    private final Provider<PageViewReporter> pageViewReporterProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

    private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

    /**
     * Stores the four providers without resolving them, so creating the factory constructs none of
     * the dependencies.
     */
    public ProfilePickerReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
                                         Provider<Tracker> trackerProvider,
                                         Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
                                         Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
        this.pageViewReporterProvider = pageViewReporterProvider;
        this.trackerProvider = trackerProvider;
        this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
        this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    }

    @Override
    public ProfilePickerReporter get() {
        // The argument order must match newInstance(): page view reporter, tracker, nav id
        // updater, then click reporter. All four types differ, so a mismatch fails to compile
        // rather than silently swapping values.
        return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get());
    }

    public static ProfilePickerReporter_Factory create(Provider<PageViewReporter> pageViewReporterProvider,
                                                       Provider<Tracker> trackerProvider,
                                                       Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
                                                       Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
        return new ProfilePickerReporter_Factory(pageViewReporterProvider, trackerProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider);
    }

    /**
     * Constructs the reporter directly from dependencies that have already been obtained, without
     * touching any provider.
     */
    public static ProfilePickerReporter newInstance(PageViewReporter pageViewReporter, Tracker tracker,
                                                    NavIdParamUpdater navIdParamUpdater,
                                                    NavigationClickedReporter navigationClickedReporter) {
        return new ProfilePickerReporter(pageViewReporter, tracker, navIdParamUpdater, navigationClickedReporter);
    }
}
