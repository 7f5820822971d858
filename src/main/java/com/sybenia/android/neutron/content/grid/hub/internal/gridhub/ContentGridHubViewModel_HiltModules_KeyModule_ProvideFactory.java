/*
 * Exposes, as a Dagger Factory, the String key returned by
 * ContentGridHubViewModel_HiltModules.KeyModule.provide(). Both get() and the static provide()
 * give that same value, and checkNotNullFromProvides throws if it is null.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentGridHubViewModel_HiltModules.KeyModule.provide());
  }

  // The shared instance is built once, when the first create() call triggers class initialisation
  // of this holder.
  private static final class InstanceHolder {
    private static final ContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentGridHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
