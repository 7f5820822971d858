/*
 * Supplies the String key from KeyModule.provide through one shared factory instance and rejects a
 * null result.
 */
package com.ralleria.android.neutron.search.content.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The holder class loads on the first call, so the single instance is created lazily and then
  // returned every time.
  public static SearchScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchScreenPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchScreenPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
