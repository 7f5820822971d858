/*
 * Produces the GatewayFactory binding by combining an Android Context, a GatewayAuthorization and
 * a Logger through the module's provideEdenGatewayFactory. Each get resolves the three providers
 * and passes them, with the stored module, to the static helper, which rejects a null result.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import android.content.Context;

import com.zalravio.eden.networking.api.gateway.GatewayFactory;
import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization;
import com.zalravio.eden.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdenInternalModule_ProvideEdenGatewayFactoryFactory implements Factory<GatewayFactory> {
  private final EdenInternalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GatewayAuthorization> authorizationProvider;

  private final Provider<Logger> loggerProvider;

  public EdenInternalModule_ProvideEdenGatewayFactoryFactory(EdenInternalModule module,
      Provider<Context> contextProvider, Provider<GatewayAuthorization> authorizationProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authorizationProvider = authorizationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GatewayFactory get() {
    // Resolution order is context, then authorization, then logger. If any of those providers
    // throws, the call aborts before the module method runs.
    return provideEdenGatewayFactory(module, contextProvider.get(), authorizationProvider.get(), loggerProvider.get());
  }

  public static EdenInternalModule_ProvideEdenGatewayFactoryFactory create(EdenInternalModule module,
      Provider<Context> contextProvider, Provider<GatewayAuthorization> authorizationProvider,
      Provider<Logger> loggerProvider) {
    return new EdenInternalModule_ProvideEdenGatewayFactoryFactory(module, contextProvider, authorizationProvider, loggerProvider);
  }

  public static GatewayFactory provideEdenGatewayFactory(EdenInternalModule instance,
      Context context, GatewayAuthorization authorization, Logger logger) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so no null GatewayFactory is ever handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenGatewayFactory(context, authorization, logger));
  }
}
