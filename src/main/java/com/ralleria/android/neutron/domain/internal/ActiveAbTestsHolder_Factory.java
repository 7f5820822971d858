/*
 * Builds ActiveAbTestsHolder objects for Dagger from three injected providers: lifecycle events, a
 * persistent cache of ActiveAbTest entries and a coroutine scope. create() stores the providers
 * once. Each get() then asks every provider for a value and passes the three to newInstance(),
 * which calls the holder's constructor directly.
 */
package com.ralleria.android.neutron.domain.internal;

import com.zalravio.android.cache.datastore.CacheDataStore;
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ActiveAbTestsHolder_Factory implements Factory<ActiveAbTestsHolder> {
  private final Provider<ComponentLifecycleEventsProvider> componentLifecycleEventsProvider;

  /**
   * The cache element type is ActiveAbTestsHolder.ActiveAbTest. Changing the holder's cache type
   * means updating this field, the constructor, create() and newInstance() together.
   */
  private final Provider<CacheDataStore<ActiveAbTestsHolder.ActiveAbTest>> persistentCacheProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ActiveAbTestsHolder_Factory(
      Provider<ComponentLifecycleEventsProvider> componentLifecycleEventsProvider,
      Provider<CacheDataStore<ActiveAbTestsHolder.ActiveAbTest>> persistentCacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.componentLifecycleEventsProvider = componentLifecycleEventsProvider;
    this.persistentCacheProvider = persistentCacheProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ActiveAbTestsHolder get() {
    // Providers are asked in constructor-parameter order. This class keeps no reference to the
    // result, so every call builds a distinct holder.
    return newInstance(componentLifecycleEventsProvider.get(), persistentCacheProvider.get(), coroutineScopeProvider.get());
  }

  public static ActiveAbTestsHolder_Factory create(
      Provider<ComponentLifecycleEventsProvider> componentLifecycleEventsProvider,
      Provider<CacheDataStore<ActiveAbTestsHolder.ActiveAbTest>> persistentCacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ActiveAbTestsHolder_Factory(componentLifecycleEventsProvider, persistentCacheProvider, coroutineScopeProvider);
  }

  /**
   * Static so callers with already-resolved values can build a holder without a factory instance.
   * Argument order must match the holder's constructor.
   */
  public static ActiveAbTestsHolder newInstance(
      ComponentLifecycleEventsProvider componentLifecycleEventsProvider,
      CacheDataStore<ActiveAbTestsHolder.ActiveAbTest> persistentCache, CoroutineScope coroutineScope) {
    return new ActiveAbTestsHolder(componentLifecycleEventsProvider, persistentCache, coroutineScope);
  }
}
