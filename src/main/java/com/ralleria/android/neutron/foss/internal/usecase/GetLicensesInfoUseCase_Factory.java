/*
 * Builds GetLicensesInfoUseCase for Dagger: get() takes a LicenseRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached, so each
 * get() asks the provider again and returns a new use case, while create just wraps the provider.
 */
package com.ralleria.android.neutron.foss.internal.usecase;

import com.ralleria.android.neutron.foss.internal.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLicensesInfoUseCase_Factory implements Factory<GetLicensesInfoUseCase> {
  private final Provider<LicenseRepository> repositoryProvider;

  public GetLicensesInfoUseCase_Factory(Provider<LicenseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLicensesInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLicensesInfoUseCase_Factory create(
      Provider<LicenseRepository> repositoryProvider) {
    return new GetLicensesInfoUseCase_Factory(repositoryProvider);
  }

  public static GetLicensesInfoUseCase newInstance(LicenseRepository repository) {
    return new GetLicensesInfoUseCase(repository);
  }
}
