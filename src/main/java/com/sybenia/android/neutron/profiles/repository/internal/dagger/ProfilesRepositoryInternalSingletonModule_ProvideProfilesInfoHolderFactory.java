/*
 * Provides ProfilesInfoHolder to Dagger by calling the module's provideProfilesInfoHolder with
 * SharedPreferences and two Moshi adapters, one for ProfileOutput and one for
 * IndexedProfileOutput. The module instance is held directly, while the three inputs are kept as
 * providers and resolved only when get runs. The static provideProfilesInfoHolder makes the actual
 * call and checks its result, so it can also be used with ready values.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.sybenia.android.neutron.profiles.repository.internal.repository.IndexedProfileOutput;
import com.sybenia.android.neutron.profiles.repository.internal.repository.ProfilesInfoHolder;
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilesRepositoryInternalSingletonModule_ProvideProfilesInfoHolderFactory implements Factory<ProfilesInfoHolder> {
  private final ProfilesRepositoryInternalSingletonModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The two adapter providers have different generic types, so passing the ProfileOutput adapter
   * and the IndexedProfileOutput adapter in each other's places is a compile error.
   */
  private final Provider<JsonAdapter<ProfileOutput>> profileOutputJsonAdapterProvider;

  private final Provider<JsonAdapter<IndexedProfileOutput>> indexedProfileOutputJsonAdapterProvider;

  public ProfilesRepositoryInternalSingletonModule_ProvideProfilesInfoHolderFactory(
      ProfilesRepositoryInternalSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonAdapter<ProfileOutput>> profileOutputJsonAdapterProvider,
      Provider<JsonAdapter<IndexedProfileOutput>> indexedProfileOutputJsonAdapterProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileOutputJsonAdapterProvider = profileOutputJsonAdapterProvider;
    this.indexedProfileOutputJsonAdapterProvider = indexedProfileOutputJsonAdapterProvider;
  }

  @Override
  public ProfilesInfoHolder get() {
    // SharedPreferences is resolved first, then the two adapters, all before the module is called.
    // If any provider throws, the module method is never reached.
    return provideProfilesInfoHolder(module, sharedPreferencesProvider.get(), profileOutputJsonAdapterProvider.get(), indexedProfileOutputJsonAdapterProvider.get());
  }

  public static ProfilesRepositoryInternalSingletonModule_ProvideProfilesInfoHolderFactory create(
      ProfilesRepositoryInternalSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonAdapter<ProfileOutput>> profileOutputJsonAdapterProvider,
      Provider<JsonAdapter<IndexedProfileOutput>> indexedProfileOutputJsonAdapterProvider) {
    return new ProfilesRepositoryInternalSingletonModule_ProvideProfilesInfoHolderFactory(module, sharedPreferencesProvider, profileOutputJsonAdapterProvider, indexedProfileOutputJsonAdapterProvider);
  }

  public static ProfilesInfoHolder provideProfilesInfoHolder(
      ProfilesRepositoryInternalSingletonModule instance, SharedPreferences sharedPreferences,
      JsonAdapter<ProfileOutput> profileOutputJsonAdapter,
      JsonAdapter<IndexedProfileOutput> indexedProfileOutputJsonAdapter) {
    // A null holder from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesInfoHolder(sharedPreferences, profileOutputJsonAdapter, indexedProfileOutputJsonAdapter));
  }
}
