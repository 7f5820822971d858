/*
 * Assembles the Networking model from seven dependencies: auth check info, a country code holder,
 * the app language provider, a GatewayFactory, a client version provider, and two functions
 * returning Strings for the user agent and the app id. get resolves all seven providers in
 * constructor order. It then hands them, with the stored module, to the static helper, which calls
 * provideEdenNetworking and rejects a null result.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.zalravio.eden.api.model.Networking;
import com.zalravio.eden.networking.api.gateway.GatewayFactory;
import com.ralleria.android.neutron.eden.internal.util.ClientVersionProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class EdenInternalModule_ProvideEdenNetworkingFactory implements Factory<Networking> {
  private final EdenInternalModule module;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<ReferenceHolder<CountryCode>> countryHolderProvider;

  private final Provider<AppLanguageProvider> appLanguageProvider;

  private final Provider<GatewayFactory> gatewayFactoryProvider;

  private final Provider<ClientVersionProvider> clientVersionProvider;

  /**
   * Has the same type as appIdProvider, so the compiler cannot catch the two being swapped in the
   * constructor or in create. Their positions must match the parameter order of
   * provideEdenNetworking.
   */
  private final Provider<Function0<String>> userAgentProvider;

  private final Provider<Function0<String>> appIdProvider;

  public EdenInternalModule_ProvideEdenNetworkingFactory(EdenInternalModule module,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ReferenceHolder<CountryCode>> countryHolderProvider,
      Provider<AppLanguageProvider> appLanguageProvider,
      Provider<GatewayFactory> gatewayFactoryProvider,
      Provider<ClientVersionProvider> clientVersionProvider,
      Provider<Function0<String>> userAgentProvider, Provider<Function0<String>> appIdProvider) {
    this.module = module;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.countryHolderProvider = countryHolderProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.gatewayFactoryProvider = gatewayFactoryProvider;
    this.clientVersionProvider = clientVersionProvider;
    this.userAgentProvider = userAgentProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public Networking get() {
    // Every call resolves all seven dependencies, including a GatewayFactory, before the module
    // method runs. The two functions are passed through without being invoked here.
    return provideEdenNetworking(module, authCheckInfoRepositoryProvider.get(), countryHolderProvider.get(), appLanguageProvider.get(), gatewayFactoryProvider.get(), clientVersionProvider.get(), userAgentProvider.get(), appIdProvider.get());
  }

  public static EdenInternalModule_ProvideEdenNetworkingFactory create(EdenInternalModule module,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ReferenceHolder<CountryCode>> countryHolderProvider,
      Provider<AppLanguageProvider> appLanguageProvider,
      Provider<GatewayFactory> gatewayFactoryProvider,
      Provider<ClientVersionProvider> clientVersionProvider,
      Provider<Function0<String>> userAgentProvider, Provider<Function0<String>> appIdProvider) {
    return new EdenInternalModule_ProvideEdenNetworkingFactory(module, authCheckInfoRepositoryProvider, countryHolderProvider, appLanguageProvider, gatewayFactoryProvider, clientVersionProvider, userAgentProvider, appIdProvider);
  }

  public static Networking provideEdenNetworking(EdenInternalModule instance,
      AuthCheckInfoRepository authCheckInfoRepository,
      ReferenceHolder<CountryCode> countryHolder, AppLanguageProvider appLanguageProvider,
      GatewayFactory gatewayFactory, ClientVersionProvider clientVersionProvider,
      Function0<String> userAgentProvider, Function0<String> appIdProvider) {
    // The argument order must line up with the module method. The last two arguments are both
    // Function0<String>: the user agent comes first and the app id second.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenNetworking(authCheckInfoRepository, countryHolder, appLanguageProvider, gatewayFactory, clientVersionProvider, userAgentProvider, appIdProvider));
  }
}
