/*
 * Supplies a PropertyMapper from NeutronPlayplexLegacyConfigurationModule.providePropertyMapper.
 * That method takes no arguments, so the factory depends on nothing but the module instance.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.shared.android.databinding.databinding.PropertyMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronPlayplexLegacyConfigurationModule_ProvidePropertyMapperFactory implements Factory<PropertyMapper> {
  private final NeutronPlayplexLegacyConfigurationModule module;

  public NeutronPlayplexLegacyConfigurationModule_ProvidePropertyMapperFactory(
      NeutronPlayplexLegacyConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PropertyMapper get() {
    // Delegates on each call without storing the result.
    return providePropertyMapper(module);
  }

  public static NeutronPlayplexLegacyConfigurationModule_ProvidePropertyMapperFactory create(
      NeutronPlayplexLegacyConfigurationModule module) {
    return new NeutronPlayplexLegacyConfigurationModule_ProvidePropertyMapperFactory(module);
  }

  public static PropertyMapper providePropertyMapper(
      NeutronPlayplexLegacyConfigurationModule instance) {
    // Follows the same path as get() for callers already holding the module. A null PropertyMapper
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyMapper());
  }
}
