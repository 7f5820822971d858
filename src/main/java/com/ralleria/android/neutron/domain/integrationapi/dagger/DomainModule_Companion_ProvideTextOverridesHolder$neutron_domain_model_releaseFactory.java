/*
 * Builds a CacheDataStore of TextOverridesHolder.TextOverrides by resolving a
 * CacheDatastoreFactory and a JsonParser.Factory and passing both to DomainModule.Companion. The
 * result is typed by the nested TextOverrides class, and the store is built from the same two
 * inputs as the other store factories here.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger;

import com.zalravio.android.cache.datastore.CacheDataStore;
import com.zalravio.android.cache.datastore.CacheDatastoreFactory;
import com.ralleria.android.json.JsonParser;
import com.ralleria.android.neutron.domain.internal.textoverrides.TextOverridesHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_Companion_ProvideTextOverridesHolder$neutron_domain_model_releaseFactory implements Factory<CacheDataStore<TextOverridesHolder.TextOverrides>> {
  private final Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider;

  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  public DomainModule_Companion_ProvideTextOverridesHolder$neutron_domain_model_releaseFactory(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    this.cacheDatastoreFactoryProvider = cacheDatastoreFactoryProvider;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
  }

  /**
   * The datastore-factory provider is asked first, then the parser-factory provider, on every
   * call; this class caches neither the inputs nor the returned store.
   */
  @Override
  public CacheDataStore<TextOverridesHolder.TextOverrides> get() {
    return provideTextOverridesHolder$neutron_domain_model_release(cacheDatastoreFactoryProvider.get(), jsonParserFactoryProvider.get());
  }

  public static DomainModule_Companion_ProvideTextOverridesHolder$neutron_domain_model_releaseFactory create(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    return new DomainModule_Companion_ProvideTextOverridesHolder$neutron_domain_model_releaseFactory(cacheDatastoreFactoryProvider, jsonParserFactoryProvider);
  }

  /**
   * Static route for callers holding both values; a null returned by the companion method raises a
   * NullPointerException.
   */
  public static CacheDataStore<TextOverridesHolder.TextOverrides> provideTextOverridesHolder$neutron_domain_model_release(
      CacheDatastoreFactory cacheDatastoreFactory, JsonParser.Factory jsonParserFactory) {
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideTextOverridesHolder$neutron_domain_model_release(cacheDatastoreFactory, jsonParserFactory));
  }
}
