/*
 * Supplies the LegalReporter that LegalModule.Companion.provideLegalReporter picks from a regular
 * reporter, an enhanced reporter and a feature-flag reader. get() resolves all three providers in
 * argument order and hands the results to the static provideLegalReporter. That method rejects a
 * null result by throwing.
 */
package com.sybenia.android.neutron.legal.dagger;

import com.sybenia.android.neutron.modulesapi.legal.LegalReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalModule_Companion_ProvideLegalReporterFactory implements Factory<LegalReporter> {
  private final Provider<LegalReporter> regularLegalReporterProvider;

  private final Provider<LegalReporter> enhancedLegalReporterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public LegalModule_Companion_ProvideLegalReporterFactory(
      Provider<LegalReporter> regularLegalReporterProvider,
      Provider<LegalReporter> enhancedLegalReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.regularLegalReporterProvider = regularLegalReporterProvider;
    this.enhancedLegalReporterProvider = enhancedLegalReporterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public LegalReporter get() {
    // Both candidate reporters are obtained before the module method runs, even if it returns only
    // one of them. So each call builds or fetches the regular and the enhanced reporter alike.
    return provideLegalReporter(regularLegalReporterProvider.get(), enhancedLegalReporterProvider.get(), featureFlagValueProvider.get());
  }

  public static LegalModule_Companion_ProvideLegalReporterFactory create(
      Provider<LegalReporter> regularLegalReporterProvider,
      Provider<LegalReporter> enhancedLegalReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new LegalModule_Companion_ProvideLegalReporterFactory(regularLegalReporterProvider, enhancedLegalReporterProvider, featureFlagValueProvider);
  }

  /**
   * It takes plain instances rather than providers, so callers can pass reporters directly. If the
   * module method returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * letting the null through.
   */
  public static LegalReporter provideLegalReporter(LegalReporter regularLegalReporter,
      LegalReporter enhancedLegalReporter, FeatureFlagValueProvider featureFlagValueProvider) {
    return Preconditions.checkNotNullFromProvides(LegalModule.Companion.provideLegalReporter(regularLegalReporter, enhancedLegalReporter, featureFlagValueProvider));
  }
}
