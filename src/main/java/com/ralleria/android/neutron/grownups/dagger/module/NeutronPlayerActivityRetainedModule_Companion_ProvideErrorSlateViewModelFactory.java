/*
 * Supplies an ErrorSlateViewModel built from a PlayerConfig, a MaxStreamsReachedReporter and a
 * PlayerContent. get() resolves the three providers and passes their results to the companion of
 * NeutronPlayerActivityRetainedModule. Nothing is cached here, so every get() resolves the
 * providers again and calls the module again. The module's result must be non-null, because
 * checkNotNullFromProvides throws on null.
 */
package com.ralleria.android.neutron.grownups.dagger.module;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory implements Factory<ErrorSlateViewModel> {
  private final Provider<PlayerConfig> playerConfigProvider;

  private final Provider<MaxStreamsReachedReporter> maxStreamsReachedReporterProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public NeutronPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory(
      Provider<PlayerConfig> playerConfigProvider,
      Provider<MaxStreamsReachedReporter> maxStreamsReachedReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.playerConfigProvider = playerConfigProvider;
    this.maxStreamsReachedReporterProvider = maxStreamsReachedReporterProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public ErrorSlateViewModel get() {
    // Resolves the providers left to right: config, then reporter, then content.
    return provideErrorSlateViewModel(playerConfigProvider.get(), maxStreamsReachedReporterProvider.get(), playerContentProvider.get());
  }

  public static NeutronPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory create(
      Provider<PlayerConfig> playerConfigProvider,
      Provider<MaxStreamsReachedReporter> maxStreamsReachedReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new NeutronPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory(playerConfigProvider, maxStreamsReachedReporterProvider, playerContentProvider);
  }

  /**
   * Static so the same construction can be done without a factory instance; it adds only the null
   * check around the module call.
   */
  public static ErrorSlateViewModel provideErrorSlateViewModel(PlayerConfig playerConfig,
      MaxStreamsReachedReporter maxStreamsReachedReporter, PlayerContent playerContent) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerActivityRetainedModule.Companion.provideErrorSlateViewModel(playerConfig, maxStreamsReachedReporter, playerContent));
  }
}
