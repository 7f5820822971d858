/*
 * Supplies an MvpdWebLoginClientFactory built from four inputs: the Application, a
 * NetworkErrorModelConverter, an AuthenticationUrlRepository and a
 * WebLoginAuthenticationRegistrator. get() resolves all four providers and passes them in that
 * order to AuthModule.Companion.provideMvpdWebLoginClientFactory, then refuses a null result. The
 * static create and provide methods offer the same two entry points as the other factories in this
 * package: one wraps providers, the other takes ready instances.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter;
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepository;
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the generic Provider fields and parameters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideMvpdWebLoginClientFactoryFactory implements Factory<MvpdWebLoginClientFactory> {
  // The four provider fields are set once in the constructor and never reassigned. None may be
  // null, because get() dereferences each of them without a check.
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider;

  private final Provider<AuthenticationUrlRepository> authenticationUrlRepositoryProvider;

  private final Provider<WebLoginAuthenticationRegistrator> webLoginAuthenticationRegistratorProvider;

  public AuthModule_Companion_ProvideMvpdWebLoginClientFactoryFactory(
      Provider<Application> applicationProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider,
      Provider<AuthenticationUrlRepository> authenticationUrlRepositoryProvider,
      Provider<WebLoginAuthenticationRegistrator> webLoginAuthenticationRegistratorProvider) {
    this.applicationProvider = applicationProvider;
    this.networkErrorModelConverterProvider = networkErrorModelConverterProvider;
    this.authenticationUrlRepositoryProvider = authenticationUrlRepositoryProvider;
    this.webLoginAuthenticationRegistratorProvider = webLoginAuthenticationRegistratorProvider;
  }

  @Override
  public MvpdWebLoginClientFactory get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order.
    // If one throws, the providers after it are not resolved and no client factory is built.
    return provideMvpdWebLoginClientFactory(applicationProvider.get(), networkErrorModelConverterProvider.get(), authenticationUrlRepositoryProvider.get(), webLoginAuthenticationRegistratorProvider.get());
  }

  public static AuthModule_Companion_ProvideMvpdWebLoginClientFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider,
      Provider<AuthenticationUrlRepository> authenticationUrlRepositoryProvider,
      Provider<WebLoginAuthenticationRegistrator> webLoginAuthenticationRegistratorProvider) {
    return new AuthModule_Companion_ProvideMvpdWebLoginClientFactoryFactory(applicationProvider, networkErrorModelConverterProvider, authenticationUrlRepositoryProvider, webLoginAuthenticationRegistratorProvider);
  }

  public static MvpdWebLoginClientFactory provideMvpdWebLoginClientFactory(Application application,
      NetworkErrorModelConverter networkErrorModelConverter,
      AuthenticationUrlRepository authenticationUrlRepository,
      WebLoginAuthenticationRegistrator webLoginAuthenticationRegistrator) {
    // Throws NullPointerException through checkNotNullFromProvides when the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideMvpdWebLoginClientFactory(application, networkErrorModelConverter, authenticationUrlRepository, webLoginAuthenticationRegistrator));
  }
}
