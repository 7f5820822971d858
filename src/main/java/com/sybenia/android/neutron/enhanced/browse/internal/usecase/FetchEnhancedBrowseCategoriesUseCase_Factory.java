/*
 * Builds FetchEnhancedBrowseCategoriesUseCase for Dagger by holding three providers and resolving
 * them only when get() is called. The static create method wraps the providers in a new factory.
 * newInstance is the only place here that calls the use case constructor, so get() and callers
 * that already hold the instances both go through it. Arguments go in constructor order: screen
 * use case, nav-entries use case, then app configuration.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase;

import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchEnhancedBrowseCategoriesUseCase_Factory implements Factory<FetchEnhancedBrowseCategoriesUseCase> {
  private final Provider<GetScreenUseCase> getScreenUseCaseProvider;

  private final Provider<FetchScreenNavEntriesUseCase> fetchScreenNavEntriesUseCaseProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public FetchEnhancedBrowseCategoriesUseCase_Factory(
      Provider<GetScreenUseCase> getScreenUseCaseProvider,
      Provider<FetchScreenNavEntriesUseCase> fetchScreenNavEntriesUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.getScreenUseCaseProvider = getScreenUseCaseProvider;
    this.fetchScreenNavEntriesUseCaseProvider = fetchScreenNavEntriesUseCaseProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public FetchEnhancedBrowseCategoriesUseCase get() {
    // Each call asks all three providers again, so whether the dependencies are shared or fresh
    // depends on how those providers are scoped. This factory caches nothing itself.
    return newInstance(getScreenUseCaseProvider.get(), fetchScreenNavEntriesUseCaseProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static FetchEnhancedBrowseCategoriesUseCase_Factory create(
      Provider<GetScreenUseCase> getScreenUseCaseProvider,
      Provider<FetchScreenNavEntriesUseCase> fetchScreenNavEntriesUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new FetchEnhancedBrowseCategoriesUseCase_Factory(getScreenUseCaseProvider, fetchScreenNavEntriesUseCaseProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved. Since the three parameter types differ, passing
   * them in another order fails to compile rather than mixing them up.
   */
  public static FetchEnhancedBrowseCategoriesUseCase newInstance(
      GetScreenUseCase getScreenUseCase,
      FetchScreenNavEntriesUseCase fetchScreenNavEntriesUseCase,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new FetchEnhancedBrowseCategoriesUseCase(getScreenUseCase, fetchScreenNavEntriesUseCase, getAppConfigurationUseCase);
  }
}
