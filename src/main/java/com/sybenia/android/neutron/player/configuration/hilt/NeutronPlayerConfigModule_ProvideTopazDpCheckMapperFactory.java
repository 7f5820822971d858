/*
 * Dagger factory that supplies a TopazDpCheckMapper by calling provideTopazDpCheckMapper on the
 * module it was created with, once for each get.
 */
package com.sybenia.android.neutron.player.configuration.hilt;

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronPlayerConfigModule_ProvideTopazDpCheckMapperFactory implements Factory<TopazDpCheckMapper> {
  private final NeutronPlayerConfigModule module;

  public NeutronPlayerConfigModule_ProvideTopazDpCheckMapperFactory(NeutronPlayerConfigModule module) {
    this.module = module;
  }

  @Override
  public TopazDpCheckMapper get() {
    return provideTopazDpCheckMapper(module);
  }

  /**
   * create and the constructor do the same thing, and neither checks module for null, so a null
   * module only fails when get runs.
   */
  public static NeutronPlayerConfigModule_ProvideTopazDpCheckMapperFactory create(NeutronPlayerConfigModule module) {
    return new NeutronPlayerConfigModule_ProvideTopazDpCheckMapperFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so get
   * never yields null.
   */
  public static TopazDpCheckMapper provideTopazDpCheckMapper(NeutronPlayerConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopazDpCheckMapper());
  }
}
