/*
 * Supplies, through the Dagger Factory interface, the String key that
 * ContentGridHubPageViewViewModel_HiltModules.KeyModule.provide() returns. get() delegates to the
 * static provide(), which throws via checkNotNullFromProvides if the key is null.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentGridHubPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentGridHubPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance; the holder class is initialised, and the instance built,
    // only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentGridHubPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentGridHubPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentGridHubPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
