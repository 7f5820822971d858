/*
 * Builds CmpWarmupPostInitStep objects from a holder of the AppConfiguration and the
 * ConsentManagement service, both obtained from injected providers. create stores the providers.
 * get resolves both and forwards them to newInstance, which calls the constructor directly.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.android.cmp.ConsentManagement;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmpWarmupPostInitStep_Factory implements Factory<CmpWarmupPostInitStep> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  public CmpWarmupPostInitStep_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    // The holder is passed on as is, not a value read from it; nothing in this factory reads the
    // AppConfiguration.
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  @Override
  public CmpWarmupPostInitStep get() {
    // No instance is cached here, so each get builds a new step.
    return newInstance(appConfigurationHolderProvider.get(), consentManagementProvider.get());
  }

  public static CmpWarmupPostInitStep_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    return new CmpWarmupPostInitStep_Factory(appConfigurationHolderProvider, consentManagementProvider);
  }

  public static CmpWarmupPostInitStep newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      ConsentManagement consentManagement) {
    return new CmpWarmupPostInitStep(appConfigurationHolder, consentManagement);
  }
}
