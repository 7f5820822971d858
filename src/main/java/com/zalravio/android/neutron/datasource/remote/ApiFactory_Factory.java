/*
 * Dagger factory for the generic ApiFactory, holding providers for the application, Gson, URL
 * configuration, user-agent factory and exception mapper. The constructor and create only store
 * these providers, so no dependency is resolved until get runs. Each get pulls one value from
 * every provider, in constructor-argument order, and passes them to newInstance, which constructs
 * a new ApiFactory. Whether instances are shared therefore depends on the providers and on how
 * this factory is bound.
 */
package com.zalravio.android.neutron.datasource.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.zalravio.android.neutron.datasource.remote.network.errors.ExceptionMapper;
import com.quadafen.playplex.domain.config.UrlConfiguration;
import com.quadafen.playplex.domain.config.useragent.UserAgentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ApiFactory_Factory<T> implements Factory<ApiFactory<T>> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UrlConfiguration> urlConfigurationProvider;

  private final Provider<UserAgentFactory> userAgentFactoryProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public ApiFactory_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<UrlConfiguration> urlConfigurationProvider,
      Provider<UserAgentFactory> userAgentFactoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.userAgentFactoryProvider = userAgentFactoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public ApiFactory<T> get() {
    // T is not tied to any argument, so the same five dependencies build an ApiFactory for
    // whatever T the binding requests.
    return newInstance(applicationProvider.get(), gsonProvider.get(), urlConfigurationProvider.get(), userAgentFactoryProvider.get(), exceptionMapperProvider.get());
  }

  public static <T> ApiFactory_Factory<T> create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<UrlConfiguration> urlConfigurationProvider,
      Provider<UserAgentFactory> userAgentFactoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new ApiFactory_Factory<>(applicationProvider, gsonProvider, urlConfigurationProvider, userAgentFactoryProvider, exceptionMapperProvider);
  }

  public static <T> ApiFactory<T> newInstance(Application application, Gson gson,
      UrlConfiguration urlConfiguration, UserAgentFactory userAgentFactory,
      ExceptionMapper exceptionMapper) {
    // This is the same construction get uses, minus the providers, so callers that already hold
    // the five values can build an ApiFactory directly.
    return new ApiFactory<>(application, gson, urlConfiguration, userAgentFactory, exceptionMapper);
  }
}
