/*
 * Supplies a VMNPlayerContext for injection by resolving five providers and delegating the actual
 * construction to providePlayerContext on the Companion of PlayerAviaSdkActivityRetainedModule.
 * The factory adds one rule of its own: the module's result must not be null. It is passed through
 * Dagger's Preconditions.checkNotNullFromProvides, which throws a NullPointerException rather than
 * returning null to the caller. Unlike the builder factory, it does not construct the object
 * itself, so what the context holds is decided by the module method.
 */
package com.quadafen.android.player.avia.di;

import android.app.Application;

import com.quadafen.android.player.auth.AuthBridge;
import com.quadafen.android.player.avia.AviaPlayerConfig;
import com.quadafen.android.player.avia.PlayerSessionProvider;
import com.quadafen.android.player.avia.UvpExternalPlayerBuilder;
import com.quadafen.android.player.context.VMNPlayerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerAviaSdkActivityRetainedModule_Companion_ProvidePlayerContextFactory implements Factory<VMNPlayerContext> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthBridge> authBridgeProvider;

  private final Provider<AviaPlayerConfig> configProvider;

  private final Provider<PlayerSessionProvider> sessionProvider;

  /**
   * The UvpExternalPlayerBuilder handed to the module arrives through this provider; it is the
   * same type that UvpExternalPlayerBuilder_Factory constructs.
   */
  private final Provider<UvpExternalPlayerBuilder> uvpExternalPlayerBuilderProvider;

  public PlayerAviaSdkActivityRetainedModule_Companion_ProvidePlayerContextFactory(
      Provider<Application> applicationProvider, Provider<AuthBridge> authBridgeProvider,
      Provider<AviaPlayerConfig> configProvider,
      Provider<PlayerSessionProvider> sessionProvider,
      Provider<UvpExternalPlayerBuilder> uvpExternalPlayerBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.authBridgeProvider = authBridgeProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.uvpExternalPlayerBuilderProvider = uvpExternalPlayerBuilderProvider;
  }

  @Override
  public VMNPlayerContext get() {
    // Providers are resolved in the order application, auth bridge, config, session and builder,
    // matching the parameter list of providePlayerContext.
    return providePlayerContext(applicationProvider.get(), authBridgeProvider.get(), configProvider.get(), sessionProvider.get(), uvpExternalPlayerBuilderProvider.get());
  }

  public static PlayerAviaSdkActivityRetainedModule_Companion_ProvidePlayerContextFactory create(
      Provider<Application> applicationProvider, Provider<AuthBridge> authBridgeProvider,
      Provider<AviaPlayerConfig> configProvider,
      Provider<PlayerSessionProvider> sessionProvider,
      Provider<UvpExternalPlayerBuilder> uvpExternalPlayerBuilderProvider) {
    return new PlayerAviaSdkActivityRetainedModule_Companion_ProvidePlayerContextFactory(applicationProvider, authBridgeProvider, configProvider, sessionProvider, uvpExternalPlayerBuilderProvider);
  }

  public static VMNPlayerContext providePlayerContext(Application application,
      AuthBridge authBridge, AviaPlayerConfig config, PlayerSessionProvider aviaSessionProvider,
      UvpExternalPlayerBuilder uvpExternalPlayerBuilder) {
    return Preconditions.checkNotNullFromProvides(PlayerAviaSdkActivityRetainedModule.Companion.providePlayerContext(application, authBridge, config, aviaSessionProvider, uvpExternalPlayerBuilder));
  }
}
