/*
 * Builds a CacheDataStore of CountryCode by passing a resolved CacheDatastoreFactory and
 * JsonParser.Factory to DomainModule.Companion. The element type is the only difference from the
 * sibling store factories in this package. Because no module object is held, create needs just the
 * two providers.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger;

import com.zalravio.android.cache.datastore.CacheDataStore;
import com.zalravio.android.cache.datastore.CacheDatastoreFactory;
import com.ralleria.android.json.JsonParser;
import com.quadafen.playplex.domain.configuration.model.CountryCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_Companion_ProvideCountryPersistentStore$neutron_domain_model_releaseFactory implements Factory<CacheDataStore<CountryCode>> {
  private final Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider;

  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  public DomainModule_Companion_ProvideCountryPersistentStore$neutron_domain_model_releaseFactory(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    this.cacheDatastoreFactoryProvider = cacheDatastoreFactoryProvider;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
  }

  /**
   * Both inputs are fetched fresh on each call, datastore factory first; if either provider
   * throws, no store is built.
   */
  @Override
  public CacheDataStore<CountryCode> get() {
    return provideCountryPersistentStore$neutron_domain_model_release(cacheDatastoreFactoryProvider.get(), jsonParserFactoryProvider.get());
  }

  public static DomainModule_Companion_ProvideCountryPersistentStore$neutron_domain_model_releaseFactory create(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    return new DomainModule_Companion_ProvideCountryPersistentStore$neutron_domain_model_releaseFactory(cacheDatastoreFactoryProvider, jsonParserFactoryProvider);
  }

  /**
   * Static form for callers that already have both inputs; a null from the companion method is
   * rejected with a NullPointerException.
   */
  public static CacheDataStore<CountryCode> provideCountryPersistentStore$neutron_domain_model_release(
      CacheDatastoreFactory cacheDatastoreFactory, JsonParser.Factory jsonParserFactory) {
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideCountryPersistentStore$neutron_domain_model_release(cacheDatastoreFactory, jsonParserFactory));
  }
}
