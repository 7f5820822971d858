/*
 * Supplies the String key for the delete-profile view model; get() simply forwards to the static
 * provide().
 */
package com.sybenia.android.neutron.account.profiles.delete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key into a NullPointerException, so provide() returns
    // only non-null strings.
    return Preconditions.checkNotNullFromProvides(DeleteProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first call to create(); every later call returns this same object.
     */
    private static final DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
