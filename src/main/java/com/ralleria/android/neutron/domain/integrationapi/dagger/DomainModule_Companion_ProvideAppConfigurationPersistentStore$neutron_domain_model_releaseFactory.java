/*
 * Builds a CacheDataStore of AppConfigurationWithMetaData from a CacheDatastoreFactory and a
 * JsonParser.Factory, both resolved from providers and handed to DomainModule.Companion. It
 * follows the same two-input pattern as the other persistent-store factories in this package,
 * which differ only in the stored element type. The constructor only captures the providers, so
 * building this factory never touches the cache or the parser.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger;

import com.zalravio.android.cache.datastore.CacheDataStore;
import com.zalravio.android.cache.datastore.CacheDatastoreFactory;
import com.ralleria.android.json.JsonParser;
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_Companion_ProvideAppConfigurationPersistentStore$neutron_domain_model_releaseFactory implements Factory<CacheDataStore<AppConfigurationWithMetaData>> {
  private final Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider;

  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  public DomainModule_Companion_ProvideAppConfigurationPersistentStore$neutron_domain_model_releaseFactory(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    this.cacheDatastoreFactoryProvider = cacheDatastoreFactoryProvider;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
  }

  /**
   * Each get resolves the CacheDatastoreFactory provider, then the JsonParser.Factory provider,
   * and builds the store from them; no result is kept between calls.
   */
  @Override
  public CacheDataStore<AppConfigurationWithMetaData> get() {
    return provideAppConfigurationPersistentStore$neutron_domain_model_release(cacheDatastoreFactoryProvider.get(), jsonParserFactoryProvider.get());
  }

  public static DomainModule_Companion_ProvideAppConfigurationPersistentStore$neutron_domain_model_releaseFactory create(
      Provider<CacheDatastoreFactory> cacheDatastoreFactoryProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    return new DomainModule_Companion_ProvideAppConfigurationPersistentStore$neutron_domain_model_releaseFactory(cacheDatastoreFactoryProvider, jsonParserFactoryProvider);
  }

  /**
   * Callers holding both values can use this directly; a null store from the companion method
   * raises a NullPointerException.
   */
  public static CacheDataStore<AppConfigurationWithMetaData> provideAppConfigurationPersistentStore$neutron_domain_model_release(
      CacheDatastoreFactory cacheDatastoreFactory, JsonParser.Factory jsonParserFactory) {
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideAppConfigurationPersistentStore$neutron_domain_model_release(cacheDatastoreFactory, jsonParserFactory));
  }
}
