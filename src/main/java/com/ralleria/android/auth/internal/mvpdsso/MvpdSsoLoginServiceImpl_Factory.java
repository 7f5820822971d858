/*
 * Assembles MvpdSsoLoginServiceImpl from an IntentToSsoDeepLinkConverter, an
 * MvpdSsoLoginRegistrator and a NetworkErrorModelConverter, each taken from its own provider. The
 * factory keeps only the three providers as final fields and holds no other state, so one factory
 * can serve any number of get() calls, each yielding a separate service object.
 */
package com.ralleria.android.auth.internal.mvpdsso;

import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter;
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter;
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdSsoLoginServiceImpl_Factory implements Factory<MvpdSsoLoginServiceImpl> {
  /**
   * The three provider fields are set once in the constructor and read only in get(). create() is
   * the static route to the same constructor.
   */
  private final Provider<IntentToSsoDeepLinkConverter> intentToSsoDeepLinkConverterProvider;

  private final Provider<MvpdSsoLoginRegistrator> registratorProvider;

  private final Provider<NetworkErrorModelConverter> errorModelConverterProvider;

  public MvpdSsoLoginServiceImpl_Factory(
      Provider<IntentToSsoDeepLinkConverter> intentToSsoDeepLinkConverterProvider,
      Provider<MvpdSsoLoginRegistrator> registratorProvider,
      Provider<NetworkErrorModelConverter> errorModelConverterProvider) {
    this.intentToSsoDeepLinkConverterProvider = intentToSsoDeepLinkConverterProvider;
    this.registratorProvider = registratorProvider;
    this.errorModelConverterProvider = errorModelConverterProvider;
  }

  @Override
  public MvpdSsoLoginServiceImpl get() {
    // The providers are asked in the order converter, registrator, error converter. Whether they
    // return shared or fresh objects is up to each provider, not this factory.
    return newInstance(intentToSsoDeepLinkConverterProvider.get(), registratorProvider.get(), errorModelConverterProvider.get());
  }

  public static MvpdSsoLoginServiceImpl_Factory create(
      Provider<IntentToSsoDeepLinkConverter> intentToSsoDeepLinkConverterProvider,
      Provider<MvpdSsoLoginRegistrator> registratorProvider,
      Provider<NetworkErrorModelConverter> errorModelConverterProvider) {
    return new MvpdSsoLoginServiceImpl_Factory(intentToSsoDeepLinkConverterProvider, registratorProvider, errorModelConverterProvider);
  }

  public static MvpdSsoLoginServiceImpl newInstance(
      IntentToSsoDeepLinkConverter intentToSsoDeepLinkConverter, MvpdSsoLoginRegistrator registrator,
      NetworkErrorModelConverter errorModelConverter) {
    return new MvpdSsoLoginServiceImpl(intentToSsoDeepLinkConverter, registrator, errorModelConverter);
  }
}
