/*
 * Dagger factory for MvpdPickerLoginReporter: get asks the stored Tracker provider for a value on
 * each call and passes it to newInstance, which calls the reporter constructor, while create only
 * wraps a provider and keeps no reporter.
 */
package com.zalravio.android.neutron.mvpdpicker.login;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdPickerLoginReporter_Factory implements Factory<MvpdPickerLoginReporter> {
    private final Provider<Tracker> trackerProvider;

    public MvpdPickerLoginReporter_Factory(Provider<Tracker> provider) {
        this.trackerProvider = provider;
    }

    @Override // javax.inject.Provider
    public MvpdPickerLoginReporter get() {
        return newInstance(this.trackerProvider.get());
    }

    public static MvpdPickerLoginReporter_Factory create(Provider<Tracker> provider) {
        return new MvpdPickerLoginReporter_Factory(provider);
    }

    public static MvpdPickerLoginReporter newInstance(Tracker tracker) {
        return new MvpdPickerLoginReporter(tracker);
    }
}
