/*
 * Creates MvpdOperationsImpl objects for dependency injection from six collaborators: a web login
 * client factory, an SSO login service, two ProvidersListForMvpdScreenRepository instances, a
 * MvpdDetailsResultRepository and an ActivationCodeRepository. The factory stores one provider per
 * collaborator and get resolves all six. newInstance then passes them by position to the
 * MvpdOperationsImpl constructor.
 */
package com.ralleria.android.auth.internal.mvpd;

import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepository;
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory;
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository;
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdOperationsImpl_Factory implements Factory<MvpdOperationsImpl> {
  private final Provider<MvpdWebLoginClientFactory> mvpdWebLoginClientFactoryProvider;

  private final Provider<MvpdSsoLoginService> mvpdSsoLoginServiceProvider;

  /**
   * Supplies the repository passed in the third position as topMvpdsRepository. It shares its type
   * with the next field, so the two are told apart only by position.
   */
  private final Provider<ProvidersListForMvpdScreenRepository> topMvpdsRepositoryProvider;

  /**
   * Supplies the fourth-position repository, named allMvpdsRepository. Swapping it with the field
   * above would still compile but would hand each repository the other's role.
   */
  private final Provider<ProvidersListForMvpdScreenRepository> allMvpdsRepositoryProvider;

  private final Provider<MvpdDetailsResultRepository> mvpdDetailsRepositoryProvider;

  private final Provider<ActivationCodeRepository> activationCodeRepositoryProvider;

  /**
   * Keep the parameter order here, in create and in newInstance aligned. Because the two
   * repository providers share a type, a reordering would not be caught by the type checker.
   */
  public MvpdOperationsImpl_Factory(
      Provider<MvpdWebLoginClientFactory> mvpdWebLoginClientFactoryProvider,
      Provider<MvpdSsoLoginService> mvpdSsoLoginServiceProvider,
      Provider<ProvidersListForMvpdScreenRepository> topMvpdsRepositoryProvider,
      Provider<ProvidersListForMvpdScreenRepository> allMvpdsRepositoryProvider,
      Provider<MvpdDetailsResultRepository> mvpdDetailsRepositoryProvider,
      Provider<ActivationCodeRepository> activationCodeRepositoryProvider) {
    this.mvpdWebLoginClientFactoryProvider = mvpdWebLoginClientFactoryProvider;
    this.mvpdSsoLoginServiceProvider = mvpdSsoLoginServiceProvider;
    this.topMvpdsRepositoryProvider = topMvpdsRepositoryProvider;
    this.allMvpdsRepositoryProvider = allMvpdsRepositoryProvider;
    this.mvpdDetailsRepositoryProvider = mvpdDetailsRepositoryProvider;
    this.activationCodeRepositoryProvider = activationCodeRepositoryProvider;
  }

  /**
   * Resolves all six providers left to right and builds a new MvpdOperationsImpl on each call; the
   * factory caches no instance.
   */
  @Override
  public MvpdOperationsImpl get() {
    return newInstance(mvpdWebLoginClientFactoryProvider.get(), mvpdSsoLoginServiceProvider.get(), topMvpdsRepositoryProvider.get(), allMvpdsRepositoryProvider.get(), mvpdDetailsRepositoryProvider.get(), activationCodeRepositoryProvider.get());
  }

  public static MvpdOperationsImpl_Factory create(
      Provider<MvpdWebLoginClientFactory> mvpdWebLoginClientFactoryProvider,
      Provider<MvpdSsoLoginService> mvpdSsoLoginServiceProvider,
      Provider<ProvidersListForMvpdScreenRepository> topMvpdsRepositoryProvider,
      Provider<ProvidersListForMvpdScreenRepository> allMvpdsRepositoryProvider,
      Provider<MvpdDetailsResultRepository> mvpdDetailsRepositoryProvider,
      Provider<ActivationCodeRepository> activationCodeRepositoryProvider) {
    return new MvpdOperationsImpl_Factory(mvpdWebLoginClientFactoryProvider, mvpdSsoLoginServiceProvider, topMvpdsRepositoryProvider, allMvpdsRepositoryProvider, mvpdDetailsRepositoryProvider, activationCodeRepositoryProvider);
  }

  /**
   * Forwards the six dependencies unchanged and in order, with top before all for the two list
   * repositories.
   */
  public static MvpdOperationsImpl newInstance(
      MvpdWebLoginClientFactory mvpdWebLoginClientFactory, MvpdSsoLoginService mvpdSsoLoginService,
      ProvidersListForMvpdScreenRepository topMvpdsRepository,
      ProvidersListForMvpdScreenRepository allMvpdsRepository,
      MvpdDetailsResultRepository mvpdDetailsRepository,
      ActivationCodeRepository activationCodeRepository) {
    return new MvpdOperationsImpl(mvpdWebLoginClientFactory, mvpdSsoLoginService, topMvpdsRepository, allMvpdsRepository, mvpdDetailsRepository, activationCodeRepository);
  }
}
