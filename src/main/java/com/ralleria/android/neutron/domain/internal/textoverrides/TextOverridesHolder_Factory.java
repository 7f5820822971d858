/*
 * Builds TextOverridesHolder objects for Dagger from three injected providers: lifecycle events, a
 * persistent cache of TextOverrides and a coroutine scope. create() stores the providers once.
 * Each get() resolves all three and hands them to newInstance(), which calls the holder's
 * constructor. The wiring is the same as the active A/B test holder factory; only the cached
 * element type differs.
 */
package com.ralleria.android.neutron.domain.internal.textoverrides;

import com.zalravio.android.cache.datastore.CacheDataStore;
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TextOverridesHolder_Factory implements Factory<TextOverridesHolder> {
  private final Provider<ComponentLifecycleEventsProvider> componentLifecycleEventsProvider;

  /**
   * The cache element type is TextOverridesHolder.TextOverrides and must match the holder
   * constructor's cache parameter.
   */
  private final Provider<CacheDataStore<TextOverridesHolder.TextOverrides>> persistentCacheProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TextOverridesHolder_Factory(
      Provider<ComponentLifecycleEventsProvider> componentLifecycleEventsProvider,
      Provider<CacheDataStore<TextOverridesHolder.TextOverrides>> persistentCacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.componentLifecycleEventsProvider = componentLifecycleEventsProvider;
    this.persistentCacheProvider = persistentCacheProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TextOverridesHolder get() {
    // Resolves providers in parameter order and builds a new holder on every call; nothing is
    // cached here.
    return newInstance(componentLifecycleEventsProvider.get(), persistentCacheProvider.get(), coroutineScopeProvider.get());
  }

  public static TextOverridesHolder_Factory create(
      Provider<ComponentLifecycleEventsProvider> componentLifecycleEventsProvider,
      Provider<CacheDataStore<TextOverridesHolder.TextOverrides>> persistentCacheProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TextOverridesHolder_Factory(componentLifecycleEventsProvider, persistentCacheProvider, coroutineScopeProvider);
  }

  /**
   * Static, so a holder can be built from already-resolved values without a factory.
   */
  public static TextOverridesHolder newInstance(
      ComponentLifecycleEventsProvider componentLifecycleEventsProvider,
      CacheDataStore<TextOverridesHolder.TextOverrides> persistentCache,
      CoroutineScope coroutineScope) {
    return new TextOverridesHolder(componentLifecycleEventsProvider, persistentCache, coroutineScope);
  }
}
