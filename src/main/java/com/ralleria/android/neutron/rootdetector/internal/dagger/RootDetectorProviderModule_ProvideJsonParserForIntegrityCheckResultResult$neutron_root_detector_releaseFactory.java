/*
 * Provides a JsonParser typed to IntegrityCheckResult by passing a JsonParser.Factory to the
 * module, which decides how the parser is built. get() resolves the factory provider and delegates
 * to the static method. The generated component may also call that static method directly with a
 * factory it has already resolved.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger;

import com.ralleria.android.json.JsonParser;
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityCheckResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootDetectorProviderModule_ProvideJsonParserForIntegrityCheckResultResult$neutron_root_detector_releaseFactory implements Factory<JsonParser<IntegrityCheckResult>> {
  private final RootDetectorProviderModule module;

  /**
   * Kept as a Provider so the JsonParser.Factory is looked up on each get(), not when this factory
   * object is constructed.
   */
  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  public RootDetectorProviderModule_ProvideJsonParserForIntegrityCheckResultResult$neutron_root_detector_releaseFactory(
      RootDetectorProviderModule module,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    this.module = module;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
  }

  @Override
  public JsonParser<IntegrityCheckResult> get() {
    // Each call asks the module again, so whether callers share one parser depends on the module
    // and on the scope of the binding.
    return provideJsonParserForIntegrityCheckResultResult$neutron_root_detector_release(module, jsonParserFactoryProvider.get());
  }

  public static RootDetectorProviderModule_ProvideJsonParserForIntegrityCheckResultResult$neutron_root_detector_releaseFactory create(
      RootDetectorProviderModule module,
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    return new RootDetectorProviderModule_ProvideJsonParserForIntegrityCheckResultResult$neutron_root_detector_releaseFactory(module, jsonParserFactoryProvider);
  }

  public static JsonParser<IntegrityCheckResult> provideJsonParserForIntegrityCheckResultResult$neutron_root_detector_release(
      RootDetectorProviderModule module, JsonParser.Factory jsonParserFactory) {
    // Throws NullPointerException if the module returns no parser, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideJsonParserForIntegrityCheckResultResult$neutron_root_detector_release(jsonParserFactory));
  }
}
