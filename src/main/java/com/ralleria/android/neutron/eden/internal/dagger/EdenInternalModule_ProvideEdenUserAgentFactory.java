/*
 * Exposes the module's provideEdenUserAgent, which turns an Android Context into a function
 * returning a String. Each get resolves the context and passes it, with the stored module, to the
 * static helper, which rejects a null function with NullPointerException.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class EdenInternalModule_ProvideEdenUserAgentFactory implements Factory<Function0<String>> {
  private final EdenInternalModule module;

  private final Provider<Context> contextProvider;

  public EdenInternalModule_ProvideEdenUserAgentFactory(EdenInternalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<String> get() {
    // The function is returned without being invoked, so whatever it computes happens later, when
    // a caller invokes it.
    return provideEdenUserAgent(module, contextProvider.get());
  }

  public static EdenInternalModule_ProvideEdenUserAgentFactory create(EdenInternalModule module,
      Provider<Context> contextProvider) {
    return new EdenInternalModule_ProvideEdenUserAgentFactory(module, contextProvider);
  }

  public static Function0<String> provideEdenUserAgent(EdenInternalModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEdenUserAgent(context));
  }
}
