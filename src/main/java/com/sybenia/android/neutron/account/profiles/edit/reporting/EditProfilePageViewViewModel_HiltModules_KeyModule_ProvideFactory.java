/*
 * Supplies the String key for the edit-profile page-view view model; callers may use the shared
 * factory from create() or call provide() directly.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the nested holder builds it lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(EditProfilePageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
