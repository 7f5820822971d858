/*
 * Builds a CacheDataStore of ActiveAbTestsHolder.ActiveAbTest by resolving a CacheDatastoreFactory
 * and a JsonParser.Factory and passing both to DomainModule.Companion. Its two inputs have the
 * types produced by DomainModule_Companion_ProvideCacheDatastoreFactoryFactory and
 * DomainModule_Companion_ProvideJsonParserFactoryFactory. No module instance is stored, because
 * the providing method is reached through the companion object.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger;

import com.zalravio.android.cache.datastore.CacheDataStore;
import com.zalravio.android.cache.datastore.CacheDatastoreFactory;
import com.ralleria.android.json.JsonParser;
import com.ralleria.android.neutron.domain.internal.ActiveAbTestsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_Companion_ProvideActiveAbTestPersistentStore$neutron_domain_model_releaseFactory implements Factory<CacheDataStore<ActiveAbTestsHolder.ActiveAbTest>> {
  private final Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider;

  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  public DomainModule_Companion_ProvideActiveAbTestPersistentStore$neutron_domain_model_releaseFactory(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    this.cacheDatastoreFactoryProvider = cacheDatastoreFactoryProvider;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
  }

  /**
   * Both providers are resolved on every call, datastore factory first. This class keeps no
   * reference to the store it returns, so any reuse of one store must come from a scope placed
   * around this factory.
   */
  @Override
  public CacheDataStore<ActiveAbTestsHolder.ActiveAbTest> get() {
    return provideActiveAbTestPersistentStore$neutron_domain_model_release(cacheDatastoreFactoryProvider.get(), jsonParserFactoryProvider.get());
  }

  public static DomainModule_Companion_ProvideActiveAbTestPersistentStore$neutron_domain_model_releaseFactory create(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    return new DomainModule_Companion_ProvideActiveAbTestPersistentStore$neutron_domain_model_releaseFactory(cacheDatastoreFactoryProvider, jsonParserFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold both inputs; a null from the companion method
   * becomes a NullPointerException.
   */
  public static CacheDataStore<ActiveAbTestsHolder.ActiveAbTest> provideActiveAbTestPersistentStore$neutron_domain_model_release(
      CacheDatastoreFactory cacheDatastoreFactory, JsonParser.Factory jsonParserFactory) {
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideActiveAbTestPersistentStore$neutron_domain_model_release(cacheDatastoreFactory, jsonParserFactory));
  }
}
