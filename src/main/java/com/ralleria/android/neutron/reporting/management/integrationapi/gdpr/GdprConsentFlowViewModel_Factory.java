/*
 * Builds GdprConsentFlowViewModel objects from a GdprConsentFlowRepository and the
 * ConsentManagement service supplied by injected providers. create records the providers once.
 * Each get resolves both and passes them to newInstance, which invokes the constructor, so every
 * call returns a separate view model.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr;

import com.quadafen.android.cmp.ConsentManagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprConsentFlowViewModel_Factory implements Factory<GdprConsentFlowViewModel> {
  /**
   * GdprConsentFlowRepository is referenced without an import, so it lives in this same gdpr
   * package.
   */
  private final Provider<GdprConsentFlowRepository> gdprConsentFlowRepositoryProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  public GdprConsentFlowViewModel_Factory(
      Provider<GdprConsentFlowRepository> gdprConsentFlowRepositoryProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.gdprConsentFlowRepositoryProvider = gdprConsentFlowRepositoryProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  @Override
  public GdprConsentFlowViewModel get() {
    return newInstance(gdprConsentFlowRepositoryProvider.get(), consentManagementProvider.get());
  }

  public static GdprConsentFlowViewModel_Factory create(
      Provider<GdprConsentFlowRepository> gdprConsentFlowRepositoryProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    return new GdprConsentFlowViewModel_Factory(gdprConsentFlowRepositoryProvider, consentManagementProvider);
  }

  /**
   * This method is static so that callers already holding both dependencies can build the view
   * model without going through providers.
   */
  public static GdprConsentFlowViewModel newInstance(
      GdprConsentFlowRepository gdprConsentFlowRepository, ConsentManagement consentManagement) {
    return new GdprConsentFlowViewModel(gdprConsentFlowRepository, consentManagement);
  }
}
