/*
 * Builds CustomerSupportItemsVisibilityConfigImpl objects for Dagger. get pulls the configuration
 * holder from the stored provider and passes it to newInstance, which calls the constructor.
 * create is the static entry that wraps a provider in a new factory.
 */
package com.ralleria.android.neutron.settings.grownups.internal.support;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSupportItemsVisibilityConfigImpl_Factory implements Factory<CustomerSupportItemsVisibilityConfigImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public CustomerSupportItemsVisibilityConfigImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public CustomerSupportItemsVisibilityConfigImpl get() {
    // The provider is asked on every call, and newInstance calls the constructor each time, so
    // every get yields a new object holding whatever holder the provider returns at that moment.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static CustomerSupportItemsVisibilityConfigImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new CustomerSupportItemsVisibilityConfigImpl_Factory(appConfigurationHolderProvider);
  }

  public static CustomerSupportItemsVisibilityConfigImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new CustomerSupportItemsVisibilityConfigImpl(appConfigurationHolder);
  }
}
