/*
 * Supplies DeviceInfo from a HardwareConfig by calling provideDeviceInfo on the Companion object
 * of NeutronPlayplexLegacyAppModule, so no module instance is stored or passed to create().
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.shared.android.device.DeviceInfo;
import com.sybenia.shared.android.device.HardwareConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayplexLegacyAppModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<HardwareConfig> hardwareConfigProvider;

  public NeutronPlayplexLegacyAppModule_Companion_ProvideDeviceInfoFactory(
      Provider<HardwareConfig> hardwareConfigProvider) {
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  @Override
  public DeviceInfo get() {
    // The HardwareConfig is resolved on each call and passed straight through.
    return provideDeviceInfo(hardwareConfigProvider.get());
  }

  public static NeutronPlayplexLegacyAppModule_Companion_ProvideDeviceInfoFactory create(
      Provider<HardwareConfig> hardwareConfigProvider) {
    return new NeutronPlayplexLegacyAppModule_Companion_ProvideDeviceInfoFactory(hardwareConfigProvider);
  }

  public static DeviceInfo provideDeviceInfo(HardwareConfig hardwareConfig) {
    // Static access through Companion is why this overload takes only the HardwareConfig. A null
    // DeviceInfo throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NeutronPlayplexLegacyAppModule.Companion.provideDeviceInfo(hardwareConfig));
  }
}
