/*
 * Supplies AccessibilityData as a Dagger Factory by passing a Context from contextProvider to
 * ActivityRetainedModule.provideAccessibilityData. Only the module and the provider are kept, and
 * get() re-reads the context and calls the module each time.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import android.content.Context;

import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRetainedModule_ProvideAccessibilityDataFactory implements Factory<AccessibilityData> {
  private final ActivityRetainedModule module;

  private final Provider<Context> contextProvider;

  public ActivityRetainedModule_ProvideAccessibilityDataFactory(ActivityRetainedModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityData get() {
    // A new context lookup and a new module call happen on every invocation, so this factory
    // itself never reuses an earlier result.
    return provideAccessibilityData(module, contextProvider.get());
  }

  public static ActivityRetainedModule_ProvideAccessibilityDataFactory create(
      ActivityRetainedModule module, Provider<Context> contextProvider) {
    return new ActivityRetainedModule_ProvideAccessibilityDataFactory(module, contextProvider);
  }

  public static AccessibilityData provideAccessibilityData(ActivityRetainedModule instance,
      Context context) {
    // A null from the module throws NullPointerException here, so consumers never receive null
    // AccessibilityData.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityData(context));
  }
}
