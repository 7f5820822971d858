/*
 * Supplies the String key for the create-profile page-view view model; get() and the static
 * provide() both return the same null-checked value.
 */
package com.sybenia.android.neutron.account.profiles.create.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(CreateProfilePageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this one shared instance when create() first loads the holder class.
     */
    private static final CreateProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
