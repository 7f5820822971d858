/*
 * Dagger factory that builds a new TrackSelectionViewModel on each get() call, passing it a
 * TrackReporter fetched from the stored provider. create wraps a provider, and newInstance takes
 * an existing reporter directly.
 */
package com.quadafen.android.player.tracks.viewmodel;

import com.quadafen.android.player.tracks.report.TrackReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackSelectionViewModel_Factory implements Factory<TrackSelectionViewModel> {
  private final Provider<TrackReporter> trackReporterProvider;

  public TrackSelectionViewModel_Factory(Provider<TrackReporter> trackReporterProvider) {
    this.trackReporterProvider = trackReporterProvider;
  }

  @Override
  public TrackSelectionViewModel get() {
    // A fresh view model is returned each time, and any reuse must come from the caller's scoping.
    return newInstance(trackReporterProvider.get());
  }

  public static TrackSelectionViewModel_Factory create(
      Provider<TrackReporter> trackReporterProvider) {
    return new TrackSelectionViewModel_Factory(trackReporterProvider);
  }

  public static TrackSelectionViewModel newInstance(TrackReporter trackReporter) {
    return new TrackSelectionViewModel(trackReporter);
  }
}
