/*
 * Builds a ChooseSubscriptionTextTemplateProvider for Dagger from a holder of the app
 * configuration, which is pulled from its provider on each get() call.
 */
package com.sybenia.android.neutron.choose.subscription;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSubscriptionTextTemplateProvider_Factory implements Factory<ChooseSubscriptionTextTemplateProvider> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public ChooseSubscriptionTextTemplateProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public ChooseSubscriptionTextTemplateProvider get() {
    // Nothing is cached: each call reads the provider again and constructs a new template
    // provider.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static ChooseSubscriptionTextTemplateProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new ChooseSubscriptionTextTemplateProvider_Factory(appConfigurationHolderProvider);
  }

  /**
   * Lets callers build the object straight from a holder they already have, without going through
   * providers.
   */
  public static ChooseSubscriptionTextTemplateProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new ChooseSubscriptionTextTemplateProvider(appConfigurationHolder);
  }
}
