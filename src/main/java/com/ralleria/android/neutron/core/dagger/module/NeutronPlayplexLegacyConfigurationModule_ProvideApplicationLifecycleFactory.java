/*
 * Supplies an ApplicationLifecycle by calling the argument-free provideApplicationLifecycle on the
 * NeutronPlayplexLegacyConfigurationModule instance it holds.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.shared.core.arch.ApplicationLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronPlayplexLegacyConfigurationModule_ProvideApplicationLifecycleFactory implements Factory<ApplicationLifecycle> {
  /**
   * The factory's only state. It must be non-null for get() to work, since every call goes through
   * it.
   */
  private final NeutronPlayplexLegacyConfigurationModule module;

  public NeutronPlayplexLegacyConfigurationModule_ProvideApplicationLifecycleFactory(
      NeutronPlayplexLegacyConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationLifecycle get() {
    return provideApplicationLifecycle(module);
  }

  public static NeutronPlayplexLegacyConfigurationModule_ProvideApplicationLifecycleFactory create(
      NeutronPlayplexLegacyConfigurationModule module) {
    return new NeutronPlayplexLegacyConfigurationModule_ProvideApplicationLifecycleFactory(module);
  }

  public static ApplicationLifecycle provideApplicationLifecycle(
      NeutronPlayplexLegacyConfigurationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null return. Otherwise whatever
    // the module returns, new or shared, is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycle());
  }
}
