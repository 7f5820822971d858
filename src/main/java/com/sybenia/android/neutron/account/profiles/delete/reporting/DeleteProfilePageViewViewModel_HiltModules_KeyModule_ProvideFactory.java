/*
 * Supplies the String key for the delete-profile page-view view model, available both through
 * get() and through the static provide().
 */
package com.sybenia.android.neutron.account.profiles.delete.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Any null from KeyModule.provide() stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeleteProfilePageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class puts off building this shared instance until create() first reads it.
     */
    private static final DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteProfilePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
