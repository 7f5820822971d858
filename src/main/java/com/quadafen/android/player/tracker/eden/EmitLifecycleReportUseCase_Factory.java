/*
 * Creates a new EmitLifecycleReportUseCase each time get() is called, combining an
 * AppContentContextHolder and a DeviceInfo taken from two stored providers. create() is just
 * another way to call the constructor. newInstance skips the providers when both values are
 * already in hand.
 */
package com.quadafen.android.player.tracker.eden;

import com.sybenia.shared.android.device.DeviceInfo;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmitLifecycleReportUseCase_Factory implements Factory<EmitLifecycleReportUseCase> {
  /**
   * Each provider is asked for a fresh value on every get(), so this factory keeps neither the
   * context holder nor the device info.
   */
  private final Provider<AppContentContextHolder> appContentContextHolderProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public EmitLifecycleReportUseCase_Factory(
      Provider<AppContentContextHolder> appContentContextHolderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.appContentContextHolderProvider = appContentContextHolderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public EmitLifecycleReportUseCase get() {
    // The context holder is fetched before the device info, following the left-to-right evaluation
    // of arguments.
    return newInstance(appContentContextHolderProvider.get(), deviceInfoProvider.get());
  }

  public static EmitLifecycleReportUseCase_Factory create(
      Provider<AppContentContextHolder> appContentContextHolderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new EmitLifecycleReportUseCase_Factory(appContentContextHolderProvider, deviceInfoProvider);
  }

  /**
   * The parameter order must match the use case constructor: context holder first, device info
   * second.
   */
  public static EmitLifecycleReportUseCase newInstance(AppContentContextHolder appContentContextHolder,
      DeviceInfo deviceInfo) {
    return new EmitLifecycleReportUseCase(appContentContextHolder, deviceInfo);
  }
}
