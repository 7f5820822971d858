/*
 * Fills the two injectable fields of a LegalDocumentFragment through Dagger's MembersInjector
 * contract. The create method wraps two Providers in an injector. Each injectMembers call then
 * pulls one value from each Provider and writes it straight into the fragment's fields. The static
 * inject methods do the single writes, so other code can set one field without holding any
 * Providers.
 */
package com.ralleria.android.neutron.legal.settings.internal.ui;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalDocumentFragment_MembersInjector implements MembersInjector<LegalDocumentFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for the dependency
   * again. Whether that yields a new object or a shared one is up to the Provider.
   */
  private final Provider<LegalNavigationController> navigationControllerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public LegalDocumentFragment_MembersInjector(
      Provider<LegalNavigationController> navigationControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static MembersInjector<LegalDocumentFragment> create(
      Provider<LegalNavigationController> navigationControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new LegalDocumentFragment_MembersInjector(navigationControllerProvider, featureFlagValueProvider);
  }

  @Override
  public void injectMembers(LegalDocumentFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
  }

  public static void injectNavigationController(LegalDocumentFragment instance,
      LegalNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectFeatureFlagValueProvider(LegalDocumentFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }
}
