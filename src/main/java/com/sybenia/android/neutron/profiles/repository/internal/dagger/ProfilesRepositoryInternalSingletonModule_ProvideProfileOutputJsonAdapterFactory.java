/*
 * Turns the module's provideProfileOutputJsonAdapter method into a Dagger factory for the Moshi
 * adapter of ProfileOutput. get forwards to the static method, which needs no other dependencies.
 */
package com.sybenia.android.neutron.profiles.repository.internal.dagger;

import com.squareup.moshi.JsonAdapter;
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilesRepositoryInternalSingletonModule_ProvideProfileOutputJsonAdapterFactory implements Factory<JsonAdapter<ProfileOutput>> {
  /**
   * The same module instance serves every get. The module decides whether the adapter is new each
   * time.
   */
  private final ProfilesRepositoryInternalSingletonModule module;

  public ProfilesRepositoryInternalSingletonModule_ProvideProfileOutputJsonAdapterFactory(
      ProfilesRepositoryInternalSingletonModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter<ProfileOutput> get() {
    return provideProfileOutputJsonAdapter(module);
  }

  public static ProfilesRepositoryInternalSingletonModule_ProvideProfileOutputJsonAdapterFactory create(
      ProfilesRepositoryInternalSingletonModule module) {
    return new ProfilesRepositoryInternalSingletonModule_ProvideProfileOutputJsonAdapterFactory(module);
  }

  public static JsonAdapter<ProfileOutput> provideProfileOutputJsonAdapter(
      ProfilesRepositoryInternalSingletonModule instance) {
    // A null adapter from the module fails here with a NullPointerException instead of reaching
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOutputJsonAdapter());
  }
}
