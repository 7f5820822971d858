/*
 * Supplies a String through the Factory interface: get and the static provide both return the
 * value of SignUpPageViewViewModel_HiltModules.KeyModule.provide(), and create returns one shared
 * instance.
 */
package com.ralleria.android.neutron.account.signup.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(SignUpPageViewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first reads it, using the
  // JVM's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    private static final SignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
