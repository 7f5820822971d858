/*
 * Builds an MvpdLoginReporter from a Tracker provider, pulling a Tracker on each get(), so each
 * reporter receives whatever the provider returns at that moment. newInstance() lets callers build
 * a reporter directly from a Tracker.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdLoginReporter_Factory implements Factory<MvpdLoginReporter> {
  private final Provider<Tracker> trackerProvider;

  public MvpdLoginReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MvpdLoginReporter get() {
    return newInstance(trackerProvider.get());
  }

  public static MvpdLoginReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new MvpdLoginReporter_Factory(trackerProvider);
  }

  public static MvpdLoginReporter newInstance(Tracker tracker) {
    return new MvpdLoginReporter(tracker);
  }
}
