/*
 * Produces the GatewayAuthorization binding from the module's provideEdenGatewayAuthorization,
 * which takes an AccessTokenRepository. create stores the module and the repository provider. Each
 * get resolves the repository and passes it through the static helper, which calls the module and
 * throws NullPointerException on a null result.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization;
import com.quadafen.playplex.domain.config.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdenInternalModule_ProvideEdenGatewayAuthorizationFactory implements Factory<GatewayAuthorization> {
  private final EdenInternalModule module;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public EdenInternalModule_ProvideEdenGatewayAuthorizationFactory(EdenInternalModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.module = module;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public GatewayAuthorization get() {
    // The repository is looked up on every call rather than stored, so the authorization is built
    // from whatever instance its provider returns at that moment.
    return provideEdenGatewayAuthorization(module, accessTokenRepositoryProvider.get());
  }

  public static EdenInternalModule_ProvideEdenGatewayAuthorizationFactory create(
      EdenInternalModule module,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new EdenInternalModule_ProvideEdenGatewayAuthorizationFactory(module, accessTokenRepositoryProvider);
  }

  public static GatewayAuthorization provideEdenGatewayAuthorization(EdenInternalModule instance,
      AccessTokenRepository accessTokenRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEdenGatewayAuthorization(accessTokenRepository));
  }
}
