/*
 * Creates GetAllMvpdsDetailsUseCaseImpl instances by constructor injection, pairing MvpdOperations
 * with a LogoSchema. Every get() pulls both dependencies from their providers, operations first,
 * and calls the constructor, so each call returns a new object. Unlike the companion factories
 * there is no null check, because a constructor result cannot be null.
 */
package com.ralleria.android.neutron.auth.usecase.providers;

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.auth.api.coroutines.MvpdOperations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllMvpdsDetailsUseCaseImpl_Factory implements Factory<GetAllMvpdsDetailsUseCaseImpl> {
  private final Provider<MvpdOperations> mvpdOperationsProvider;

  private final Provider<LogoSchema> logoSchemaProvider;

  public GetAllMvpdsDetailsUseCaseImpl_Factory(Provider<MvpdOperations> mvpdOperationsProvider,
      Provider<LogoSchema> logoSchemaProvider) {
    this.mvpdOperationsProvider = mvpdOperationsProvider;
    this.logoSchemaProvider = logoSchemaProvider;
  }

  @Override
  public GetAllMvpdsDetailsUseCaseImpl get() {
    return newInstance(mvpdOperationsProvider.get(), logoSchemaProvider.get());
  }

  public static GetAllMvpdsDetailsUseCaseImpl_Factory create(
      Provider<MvpdOperations> mvpdOperationsProvider, Provider<LogoSchema> logoSchemaProvider) {
    return new GetAllMvpdsDetailsUseCaseImpl_Factory(mvpdOperationsProvider, logoSchemaProvider);
  }

  /**
   * Argument order mirrors the constructor: operations first, then the schema.
   */
  public static GetAllMvpdsDetailsUseCaseImpl newInstance(MvpdOperations mvpdOperations,
      LogoSchema logoSchema) {
    return new GetAllMvpdsDetailsUseCaseImpl(mvpdOperations, logoSchema);
  }
}
