/*
 * Builds CachedPolicyRepositoryImpl instances from five dependencies: a static endpoint
 * repository, a holder of the app configuration, an Android Context, an EntityFlattener.Factory
 * and a FileWrapper.Factory. The constructor captures the providers, and they are resolved only
 * inside get(). get() passes their values, in that order, to newInstance and from there to the
 * repository's constructor.
 */
package com.sybenia.android.neutron.legal.repository;

import android.content.Context;

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;
import com.ralleria.android.neutron.commons.utils.FileWrapper;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedPolicyRepositoryImpl_Factory implements Factory<CachedPolicyRepositoryImpl> {
  private final Provider<StaticEndpointRepository> staticEndpointRepositoryProvider;

  /**
   * This provider yields a ReferenceHolder rather than an AppConfiguration itself. The repository
   * receives the holder, and what it reads from it is up to that class.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EntityFlattener.Factory> entityFlattenerFactoryProvider;

  private final Provider<FileWrapper.Factory> fileFactoryProvider;

  public CachedPolicyRepositoryImpl_Factory(
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Context> contextProvider,
      Provider<EntityFlattener.Factory> entityFlattenerFactoryProvider,
      Provider<FileWrapper.Factory> fileFactoryProvider) {
    this.staticEndpointRepositoryProvider = staticEndpointRepositoryProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.contextProvider = contextProvider;
    this.entityFlattenerFactoryProvider = entityFlattenerFactoryProvider;
    this.fileFactoryProvider = fileFactoryProvider;
  }

  @Override
  public CachedPolicyRepositoryImpl get() {
    // Every call resolves all five providers and constructs a new repository. Any caching across
    // calls has to come from the scope of the binding that uses this factory.
    return newInstance(staticEndpointRepositoryProvider.get(), appConfigurationHolderProvider.get(), contextProvider.get(), entityFlattenerFactoryProvider.get(), fileFactoryProvider.get());
  }

  public static CachedPolicyRepositoryImpl_Factory create(
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Context> contextProvider,
      Provider<EntityFlattener.Factory> entityFlattenerFactoryProvider,
      Provider<FileWrapper.Factory> fileFactoryProvider) {
    return new CachedPolicyRepositoryImpl_Factory(staticEndpointRepositoryProvider, appConfigurationHolderProvider, contextProvider, entityFlattenerFactoryProvider, fileFactoryProvider);
  }

  /**
   * Lets callers supply the dependencies directly. The Context is passed through unchanged, so
   * which Context is used is decided by the caller.
   */
  public static CachedPolicyRepositoryImpl newInstance(
      StaticEndpointRepository staticEndpointRepository,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, Context context,
      EntityFlattener.Factory entityFlattenerFactory, FileWrapper.Factory fileFactory) {
    return new CachedPolicyRepositoryImpl(staticEndpointRepository, appConfigurationHolder, context, entityFlattenerFactory, fileFactory);
  }
}
