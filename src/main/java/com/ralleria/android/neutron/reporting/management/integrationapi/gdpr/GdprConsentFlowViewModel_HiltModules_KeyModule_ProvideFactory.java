/*
 * Provides a String through GdprConsentFlowViewModel_HiltModules.KeyModule.provide. Because it has
 * no dependencies, one shared factory instance serves every request.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GdprConsentFlowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it. JVM class
   * initialization makes that happen exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
