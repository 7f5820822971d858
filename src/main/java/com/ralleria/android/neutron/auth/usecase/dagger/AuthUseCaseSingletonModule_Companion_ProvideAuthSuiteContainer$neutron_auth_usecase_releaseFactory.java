/*
 * Builds the AuthSuiteContainer from seven dependencies: the Application, an AuthConfig, a holder
 * for the CountryCode, DevSettings, a WorkManager, an ExtendableWorkerFactory and a NetworkRegion.
 * The factory stores one Provider per dependency, resolves all seven only when get() runs, and
 * forwards them unchanged and in the same order to the static Companion binding of
 * AuthUseCaseSingletonModule. The container type it returns is the one the AuthSuite factory in
 * this package takes as input. A null container fails Dagger's not-null check with
 * NullPointerException.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import android.app.Application;

import androidx.work.WorkManager;

import com.zalravio.config.NetworkRegion;
import com.ralleria.android.auth.api.initialization.AuthSuiteContainer;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.work.ExtendableWorkerFactory;
import com.quadafen.playplex.domain.configuration.model.CountryCode;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteContainer$neutron_auth_usecase_releaseFactory implements Factory<AuthSuiteContainer> {
  private final Provider<Application> applicationProvider;

  /**
   * The field is called flavorConfig but its type is AuthConfig; it is forwarded as the module's
   * second argument.
   */
  private final Provider<AuthConfig> flavorConfigProvider;

  /**
   * The country arrives as a ReferenceHolder rather than as a CountryCode value, so the module
   * receives the holder itself.
   */
  private final Provider<ReferenceHolder<CountryCode>> countryHolderProvider;

  private final Provider<DevSettings> devSettingsProvider;

  /**
   * WorkManager is fetched through its provider inside get(), so the WorkManager binding must be
   * resolvable every time a container is requested.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ExtendableWorkerFactory> workerFactoryProvider;

  private final Provider<NetworkRegion> networkRegionProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteContainer$neutron_auth_usecase_releaseFactory(
      Provider<Application> applicationProvider, Provider<AuthConfig> flavorConfigProvider,
      Provider<ReferenceHolder<CountryCode>> countryHolderProvider,
      Provider<DevSettings> devSettingsProvider, Provider<WorkManager> workManagerProvider,
      Provider<ExtendableWorkerFactory> workerFactoryProvider,
      Provider<NetworkRegion> networkRegionProvider) {
    this.applicationProvider = applicationProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.countryHolderProvider = countryHolderProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.workManagerProvider = workManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.networkRegionProvider = networkRegionProvider;
  }

  @Override
  public AuthSuiteContainer get() {
    // Provider calls run left to right, Application first and NetworkRegion last; if any of them
    // throws, the later ones are never called and no container is built.
    return provideAuthSuiteContainer$neutron_auth_usecase_release(applicationProvider.get(), flavorConfigProvider.get(), countryHolderProvider.get(), devSettingsProvider.get(), workManagerProvider.get(), workerFactoryProvider.get(), networkRegionProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteContainer$neutron_auth_usecase_releaseFactory create(
      Provider<Application> applicationProvider, Provider<AuthConfig> flavorConfigProvider,
      Provider<ReferenceHolder<CountryCode>> countryHolderProvider,
      Provider<DevSettings> devSettingsProvider, Provider<WorkManager> workManagerProvider,
      Provider<ExtendableWorkerFactory> workerFactoryProvider,
      Provider<NetworkRegion> networkRegionProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteContainer$neutron_auth_usecase_releaseFactory(applicationProvider, flavorConfigProvider, countryHolderProvider, devSettingsProvider, workManagerProvider, workerFactoryProvider, networkRegionProvider);
  }

  public static AuthSuiteContainer provideAuthSuiteContainer$neutron_auth_usecase_release(
      Application application, AuthConfig flavorConfig,
      ReferenceHolder<CountryCode> countryHolder, DevSettings devSettings,
      WorkManager workManager, ExtendableWorkerFactory workerFactory, NetworkRegion networkRegion) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthSuiteContainer$neutron_auth_usecase_release(application, flavorConfig, countryHolder, devSettings, workManager, workerFactory, networkRegion));
  }
}
