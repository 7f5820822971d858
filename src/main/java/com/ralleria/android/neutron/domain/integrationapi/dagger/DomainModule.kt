/*
 * Wires the domain layer into the Hilt singleton component. Internal implementations are bound to
 * the interfaces that other modules inject. The companion object builds one Moshi-backed JSON
 * parser factory and one CacheDatastoreFactory on the IO dispatcher, then combines the two into a
 * typed CacheDataStore for each persisted model. Three startup initializers are added to the
 * shared AppScopeInitializer set so they run when the application is created.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger

import android.content.Context

import com.zalravio.android.cache.datastore.CacheDataStore
import com.zalravio.android.cache.datastore.CacheDatastoreFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ralleria.android.json.JsonParser
import com.ralleria.android.json.MoshiJsonParser
import com.ralleria.android.neutron.domain.internal.ActiveAbTestFacadeImpl
import com.ralleria.android.neutron.domain.internal.ActiveAbTestsHolder
import com.ralleria.android.neutron.domain.internal.AppConfigurationInitializedHandler
import com.ralleria.android.neutron.domain.internal.AppConfigurationProvider
import com.ralleria.android.neutron.domain.internal.CountryCodeProvider
import com.ralleria.android.neutron.domain.internal.DomainInitializer
import com.ralleria.android.neutron.domain.internal.LocalConfigurationMemoryDataSourceImpl
import com.ralleria.android.neutron.domain.internal.LocalConfigurationPersistentDataSourceImpl
import com.ralleria.android.neutron.domain.internal.StaticConfigurationDataSourceImpl
import com.ralleria.android.neutron.domain.internal.textoverrides.TextOverridesHolder
import com.ralleria.android.neutron.domain.internal.textoverrides.TextOverridesInitializer
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.model.AbTest

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
@Suppress("FunctionName")
abstract class DomainModule {

    /**
     * Anyone asking for ReferenceHolder<AppConfiguration> receives AppConfigurationProvider, whose
     * get() runs the configuration use case on each call and blocks until it returns.
     */
    @Binds
    internal abstract fun bindAppConfigurationReferenceHolder(appConfigurationProvider: AppConfigurationProvider): ReferenceHolder<AppConfiguration>

    @Binds
    internal abstract fun bindCountryCodeReferenceHolder(countryCodeProvider: CountryCodeProvider): ReferenceHolder<CountryCode>

    @Binds
    internal abstract fun bindLocalConfigurationMemoryDataSource(
        impl: LocalConfigurationMemoryDataSourceImpl
    ): LocalConfigurationMemoryDataSource

    @Binds
    internal abstract fun bindLocalConfigurationPersistentSource(
        impl: LocalConfigurationPersistentDataSourceImpl
    ): LocalConfigurationPersistentDataSource

    @Binds
    internal abstract fun bindStaticConfigurationDataSource(impl: StaticConfigurationDataSourceImpl): StaticConfigurationDataSource

    companion object {
        @Provides
        @Singleton
        fun provideJsonParserFactory(): JsonParser.Factory {
            // This single Moshi instance backs every parser the factory creates, so all four
            // CacheDataStores below serialize with the same adapters.
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            return MoshiJsonParser.Factory(moshi)
        }

        @Provides
        @Singleton
        internal fun provideAbTest(activeAbTestsHolder: ActiveAbTestsHolder): AbTest? {
            return activeAbTestsHolder.getActiveAbTestOrInitialize()
        }

        /**
         * Persistent store that ActiveAbTestsHolder receives through its constructor to cache the
         * active test wrapper.
         */
        @Provides
        @Singleton
        internal fun provideActiveAbTestPersistentStore(
            cacheDatastoreFactory: CacheDatastoreFactory,
            jsonParserFactory: JsonParser.Factory
        ): CacheDataStore<ActiveAbTestsHolder.ActiveAbTest> =
            cacheDatastoreFactory.create(jsonParserFactory, ActiveAbTestsHolder.ActiveAbTest::class)

        @Provides
        @Singleton
        internal fun provideAppConfigurationPersistentStore(
            cacheDatastoreFactory: CacheDatastoreFactory,
            jsonParserFactory: JsonParser.Factory
        ): CacheDataStore<AppConfigurationWithMetaData> =
            cacheDatastoreFactory.create(jsonParserFactory, AppConfigurationWithMetaData::class)

        /**
         * Every store in this module is created from this one factory, so they all share the
         * application Context and the dispatcher's io() dispatcher.
         */
        @Provides
        @Singleton
        fun provideCacheDatastoreFactory(
            context: Context,
            dispatcherProvider: CoroutineDispatcherProvider
        ): CacheDatastoreFactory {
            return CacheDatastoreFactory(context, dispatcherProvider.io())
        }

        @Provides
        @Singleton
        internal fun provideCountryPersistentStore(
            cacheDatastoreFactory: CacheDatastoreFactory,
            jsonParserFactory: JsonParser.Factory
        ): CacheDataStore<CountryCode> = cacheDatastoreFactory.create(jsonParserFactory, CountryCode::class)

        /**
         * Despite its name, this returns the persistent store for TextOverrides, not a
         * TextOverridesHolder.
         */
        @Provides
        @Singleton
        internal fun provideTextOverridesHolder(
            cacheDatastoreFactory: CacheDatastoreFactory,
            jsonParserFactory: JsonParser.Factory
        ): CacheDataStore<TextOverridesHolder.TextOverrides> =
            cacheDatastoreFactory.create(jsonParserFactory, TextOverridesHolder.TextOverrides::class)
    }

    @Binds
    @Singleton
    internal abstract fun bindsActiveAbTestFacade(facadeImpl: ActiveAbTestFacadeImpl): ActiveAbTestFacade

    @Binds
    @IntoSet
    internal abstract fun provideDomainInitializer(domainInitializer: DomainInitializer): AppScopeInitializer

    @Binds
    @IntoSet
    internal abstract fun bindTextOverridesInitializer(textOverridesInitializer: TextOverridesInitializer): AppScopeInitializer

    /**
     * Registering the handler here is what makes its initInApplicationOnCreate subscription start
     * at application creation.
     */
    @Binds
    @IntoSet
    internal abstract fun bindAppConfigurationInitializedHandler(appConfigurationInitializedHandler: AppConfigurationInitializedHandler): AppScopeInitializer
}
