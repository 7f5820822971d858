/*
 * Exposes the module's provideIndexedProfileOutputJsonAdapter method to Dagger as a factory for
 * the Moshi JsonAdapter of IndexedProfileOutput. get delegates to the static method, which calls
 * the module and rejects a null result.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import com.squareup.moshi.JsonAdapter;
import com.sybenia.android.neutron.profiles.repository.internal.repository.IndexedProfileOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilesRepositoryInternalSingletonModule_ProvideIndexedProfileOutputJsonAdapterFactory implements Factory<JsonAdapter<IndexedProfileOutput>> {
  /**
   * The module instance itself is kept, not a Provider, because the adapter comes from an instance
   * method on it.
   */
  private final ProfilesRepositoryInternalSingletonModule module;

  public ProfilesRepositoryInternalSingletonModule_ProvideIndexedProfileOutputJsonAdapterFactory(
      ProfilesRepositoryInternalSingletonModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter<IndexedProfileOutput> get() {
    return provideIndexedProfileOutputJsonAdapter(module);
  }

  public static ProfilesRepositoryInternalSingletonModule_ProvideIndexedProfileOutputJsonAdapterFactory create(
      ProfilesRepositoryInternalSingletonModule module) {
    return new ProfilesRepositoryInternalSingletonModule_ProvideIndexedProfileOutputJsonAdapterFactory(module);
  }

  public static JsonAdapter<IndexedProfileOutput> provideIndexedProfileOutputJsonAdapter(
      ProfilesRepositoryInternalSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected code never receives a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideIndexedProfileOutputJsonAdapter());
  }
}
