/*
 * Hands out HardwareConfig from CoreModule's Companion; the factory takes no inputs, so create()
 * returns one shared instance.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.shared.android.device.HardwareConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_Companion_ProvideHardwareConfigFactory implements Factory<HardwareConfig> {
  @Override
  public HardwareConfig get() {
    // Each get() calls the companion again; sharing the factory does not mean sharing the
    // HardwareConfig.
    return provideHardwareConfig();
  }

  public static CoreModule_Companion_ProvideHardwareConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HardwareConfig provideHardwareConfig() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideHardwareConfig());
  }

  /**
   * Initialized when InstanceHolder is first touched.
   */
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideHardwareConfigFactory INSTANCE = new CoreModule_Companion_ProvideHardwareConfigFactory();
  }
}
