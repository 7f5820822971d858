/*
 * Builds LegalReporterImpl around a single NavigationClickedReporter. get() pulls one from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.legal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalReporterImpl_Factory implements Factory<LegalReporterImpl> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public LegalReporterImpl_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public LegalReporterImpl get() {
    // Each call produces a new LegalReporterImpl. Whether the NavigationClickedReporter is reused
    // depends on how its provider is scoped.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static LegalReporterImpl_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new LegalReporterImpl_Factory(navigationClickedReporterProvider);
  }

  public static LegalReporterImpl newInstance(NavigationClickedReporter navigationClickedReporter) {
    return new LegalReporterImpl(navigationClickedReporter);
  }
}
